package com.zalmenia.model;

public class MyShareUserMapPageInfoDetailModel {
	// The server sends this object; no caller reads its fields.
}
