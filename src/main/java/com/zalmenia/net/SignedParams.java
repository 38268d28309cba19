/*
 * Serializable request envelope of channel, version, business params and their signature; fastjson
 * reads it through the getters when it builds the JSON. main builds a sample envelope, signs the
 * string form of the params map with a key via SignUtils, prints the JSON and the signature, then
 * prints the verification result.
 */
package com.zalmenia.net;

import com.alibaba.fastjson.JSONObject;

import com.zalmenia.util.SignUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SignedParams implements Serializable {

	private String channel;	//渠道
	private Map<?, ?> params;		//业务报文
	private String sign;	//业务报文签名
	private String version;//API版本号
	public static void main(String[] args) {
		SignedParams sp = new SignedParams();
		sp.setChannel("APP");
		sp.setVersion("1.0");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user", "demo_user");
		map.put("pwd", "PASSWORD_PLACEHOLDER");
		map.put("tp", "12");
		sp.setParams(map);
		// Only the params map is signed; channel and version are not part of the signed string.
		sp.setSign(SignUtils.sign(SignUtils.toSignString(sp.getParams()),"SIGN_KEY_PLACEHOLDER"));
		System.out.println("json串："+JSONObject.toJSONString(sp));
		System.out.println("签名串" + sp.getSign());
		System.out.println(SignUtils.verify(sp.getSign(), sp.getParams(),"SIGN_KEY_PLACEHOLDER"));
	}
	
	public String getChannel() {
		return channel;
	}
	public Map<?, ?> getParams() {
		return params;
	}
	public String getSign() {
		return sign;
	}
	public String getVersion() {
		return version;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setParams(Map<?, ?> params) {
		this.params = params;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
