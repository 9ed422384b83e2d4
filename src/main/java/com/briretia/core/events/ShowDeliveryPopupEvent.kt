package com.briretia.core.events

/** Posted on the event bus when a web page asks for the delivery-address autofill popup. */
class ShowDeliveryPopupEvent
