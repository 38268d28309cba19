package com.zalmenia.model;

public class RedBagMapStaticListModel {
	// The server sends this object; no caller reads its fields.
}
