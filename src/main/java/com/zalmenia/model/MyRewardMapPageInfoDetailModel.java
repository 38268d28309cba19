package com.zalmenia.model;

public class MyRewardMapPageInfoDetailModel {
	// The server sends this object; no caller reads its fields.
}
