package com.zalmenia.model;

public class RedBagMapPageInfoPageModel {
	// The server sends this object; no caller reads its fields.
}
