/*
 * Wraps a single int flag set at construction. The setter returns this for chaining.
 */
package com.evdera.wms.global.eventItem;

public class ReturnToReceiveOperation {

    private int flag;

    public ReturnToReceiveOperation(int flag){
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public ReturnToReceiveOperation setFlag(int flag) {
        this.flag = flag;
        return this;
    }

}
