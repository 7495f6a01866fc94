package com.zalsaro.network.bean.fake

/** The asset fakeLiveRoom.json: a list of room lists; HomeActivity shows the first. */
class FakeLiveRoomData : ArrayList<ArrayList<Any>>()
