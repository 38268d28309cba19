/*
 * Runnable that hands its stored message and code to the dispatcher's callback, which is looked up
 * when run and skipped if null.
 */
package com.zalmenia.util;

class CustomCallbackTask implements Runnable
{

  CustomCallbackTask( ErrorDispatcher dispatcher, String message, int code)
  {
    this.owner = dispatcher;
    this.message = message;
    this.code = code;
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
