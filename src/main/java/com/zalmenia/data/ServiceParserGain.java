/*
 * Turns an XML stream into ServiceItem objects, one per RECORD element, taking each "title"
 * child's text as the title and each "info" child's text as the content. Items are appended when
 * the RECORD end tag is reached, so the list keeps document order.
 */
package com.zalmenia.data;

import android.util.Xml;

import com.zalmenia.model.ServiceItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServiceParserGain {

	public static List<ServiceItem> getDataParse(InputStream inputStream) throws IOException,
			XmlPullParserException {
		List<ServiceItem> addressList = null;
		ServiceItem creditcity = null;
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例  
		parser.setInput(inputStream, "UTF-8"); // 设置输入流 并指明编码方式  

		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				addressList = new ArrayList<ServiceItem>();
				break;
			case XmlPullParser.START_TAG:
				if (parser.getName().equals("RECORD")) {
					creditcity = new ServiceItem();
				} else if (parser.getName().equals("title")) {
					// Advancing once lands on the element's text so getText returns it; the loop's
					// next() below then moves past that text.
					eventType = parser.next();
					creditcity.setTitle(parser.getText());
				} else if (parser.getName().equals("info")) {
					eventType = parser.next();
					creditcity.setContent(parser.getText());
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
