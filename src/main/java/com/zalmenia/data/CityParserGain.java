/*
 * Reads an XML stream into CreditCityModel objects, one per RECORD element, and returns them in
 * document order. A RECORD start tag creates a model, the child tags fill it, and the RECORD end
 * tag appends it to the list. Which tag supplies the name is set per instance through
 * chooseTypeName, and city_id is read only when that tag is "city_name".
 */
package com.zalmenia.data;

import android.util.Xml;

import com.zalmenia.model.CreditCityModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CityParserGain {

	/**
	 * Tag whose text becomes the model's name; it is tested before "pro_id", so passing "pro_id"
	 * here means setId is never called.
	 */
	private final String chooseTypeName;

	public CityParserGain(String chooseTypeName) {
		this.chooseTypeName = chooseTypeName;
	}

	public List<CreditCityModel> parse(InputStream inputStream) throws IOException,
			XmlPullParserException {
		List<CreditCityModel> addressList = null;
		CreditCityModel creditcity = null;
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例  
		parser.setInput(inputStream, "UTF-8"); // 设置输入流 并指明编码方式  

		// The first event is START_DOCUMENT, so the list exists before any tag is seen, and a
		// document without RECORD elements yields an empty list.
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				addressList = new ArrayList<CreditCityModel>();
				break;
			case XmlPullParser.START_TAG:
				if (parser.getName().equals("RECORD")) {
					creditcity = new CreditCityModel();
				} else if (parser.getName().equals(chooseTypeName)) {
					// One next() moves onto the element's text so getText reads its content; the
					// loop's own next() at the bottom then steps past it.
					eventType = parser.next();
					creditcity.setName(parser.getText());
				} else if (parser.getName().equals("pro_id")) {
					eventType = parser.next();
					creditcity.setId(parser.getText());
				}else if(chooseTypeName.equals("city_name") && parser.getName().equals("city_id")){
					eventType = parser.next();
					creditcity.setCityId(parser.getText());
				}
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("RECORD")) {
					addressList.add(creditcity);
					creditcity = null;
				}
				break;
			}
			eventType = parser.next();
		}
		return addressList;
	}
}
