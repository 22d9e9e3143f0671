package com.solneto.xbqsdk.core.event

/** Posted on the EventBus whenever the login, the configs or the user's features change. */
class UserInfoChanged
