/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdera.wms.ui.operation;

public class operation {
}
