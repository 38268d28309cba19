/*
 * Runnable that passes the message given at construction with code 90008 to the dispatcher's
 * callback when run, skipping it if none is set.
 */
package com.zalmenia.util;

class ErrorCallback90008Task implements Runnable
{

  ErrorCallback90008Task( ErrorDispatcher dispatcher, String message)
  {
    this.owner = dispatcher;
    this.message = message;
  }

  final ErrorDispatcher owner;
  private final String message;

  @Override
  public void run()
  {
	if( this.owner.callback != null ) {
		this.owner.callback.onResult( this.message, 90008 );
		return;
	}
  }
}
