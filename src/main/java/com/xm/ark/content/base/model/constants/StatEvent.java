/*
 * Event-name constants for statistics. Each is resolved once through StringDecoder when the
 * interface initialises, so callers use these fields instead of repeating literals.
 */
package com.xm.ark.content.base.model.constants;

import unnamed.StringDecoder;

public interface StatEvent {

    String CONTENT_REQUEST_OBRAREN = StringDecoder.decode("");
    String CONTENT_REQUEST = StringDecoder.decode("");
    String CONTENT_SHOW = StringDecoder.decode("");
    String CONTENT_IMPRESSION = StringDecoder.decode("");
    String CONTENT_CLICK = StringDecoder.decode("");
    String CONTENT_DETAIL_SHOW = StringDecoder.decode("");
    String SCENE_OPEN = StringDecoder.decode("");
    String CONTENT_ERROR = StringDecoder.decode("");

    String CONTENT_INIT = StringDecoder.decode("");
}
