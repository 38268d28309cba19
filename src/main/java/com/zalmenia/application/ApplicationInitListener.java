/*
 * Startup callback handed to Parameter by the application. onInit receives the Application context
 * and has an empty body.
 */
package com.zalmenia.application;

import android.content.Context;

import com.zalmenia.api.Parameter;

class ApplicationInitListener implements Parameter.InitCallback { 
	final ZalmeniaAppliction application;
	
	ApplicationInitListener(ZalmeniaAppliction zAppliction) {
		this.application = zAppliction;  
	}

   
	@Override
	public void onInit(Context app) { 
		
		
	}

}
