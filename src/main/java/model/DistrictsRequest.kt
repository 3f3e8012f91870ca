package model

/** Posted on EventBus when a push raises the unread count, so open screens can update their badge. */
class DistrictsRequest(val count: Int)
