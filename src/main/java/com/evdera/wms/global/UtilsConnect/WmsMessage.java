/*
 * Runtime-retained method annotation that MService.register reads to map a handler method to its
 * message type; unset values register under NONE.
 */
package com.evdera.wms.global.UtilsConnect;

import com.evdera.wms.packet.base.MessageType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WmsMessage {
    MessageType messageTye() default MessageType.NONE;

}
