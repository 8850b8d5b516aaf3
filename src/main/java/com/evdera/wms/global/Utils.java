/*
 * IsRack treats a barcode as a rack code when it is 10 or 11 characters long and starts with
 * "1000". For example, "1000123456" and "10001234567" match, while "2000123456" does not.
 */
package com.evdera.wms.global;

public class Utils {

    public  static boolean IsRack(String barCode)
    {
        if(barCode.length()==11)
        {
            if(barCode.substring(0,5).equals("10000"))
            {
                    return true;
            }
            else if (barCode.substring(0,4).equals("1000"))
            {
                return true;
            }
        }else if(barCode.length()==10)
        {
            if (barCode.substring(0,4).equals("1000"))
            {
                return true;
            }
        }
        return  false;
    }
}
