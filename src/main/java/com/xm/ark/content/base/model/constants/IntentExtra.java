/*
 * String keys for extras, each built by StringDecoder once, when the interface is first loaded,
 * and shared by any code that reads or writes them.
 */
package com.xm.ark.content.base.model.constants;

import unnamed.StringDecoder;

public interface IntentExtra {

    String DATA = StringDecoder.decode("");
    String CHANNEL_ID = StringDecoder.decode("");
    String SESSION_ID = StringDecoder.decode("");
    String CONTENT_ID = StringDecoder.decode("");
    String BACK = StringDecoder.decode("");
    String TITLE = StringDecoder.decode("");
    String CONFIG = StringDecoder.decode("");
}
