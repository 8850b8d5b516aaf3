/*
 * ViewModel with no state; AboutFragment obtains it but stores nothing in it.
 */
package com.evdera.wms.ui.about;

import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {
}
