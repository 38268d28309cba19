package com.zalmenia.model;

public class ExchangeGoodsModel {
	// The server sends this object; no caller reads its fields.
}
