package com.evdera.wms.global.eventItem;

/**
 * Posted when the user logs out.
 */
public class LogoutEvent {
}
