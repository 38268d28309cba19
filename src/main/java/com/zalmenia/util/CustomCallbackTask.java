package com.zalmenia.util;

/**
 * Passes the given message and code through unchanged; skipped while the owner's callback is null.
 */
class CustomCallbackTask implements Runnable
{

  CustomCallbackTask( ErrorDispatcher paramErrorDispatcher, String paramString, int paramInt)
  {
    this.owner = paramErrorDispatcher;
    this.message = paramString;
    this.code = paramInt;
  }

  final ErrorDispatcher owner;

  private final int code;
  private final String message;

  @Override
  public void run()
  {
	if( this.owner.callback != null ) {
		this.owner.callback.onResult( message, code );
		return;
	}
  }
}
