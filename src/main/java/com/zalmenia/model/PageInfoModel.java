package com.zalmenia.model;

public class PageInfoModel {
	// The server sends this object; no caller reads its fields.
}
