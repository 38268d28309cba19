/*
 * Runnable that reports code 90003 with an empty message to the dispatcher's callback when run, if
 * set.
 */
package com.zalmenia.util;

class ErrorCallback90003Task implements Runnable
{

  ErrorCallback90003Task( ErrorDispatcher dispatcher)
  {
    this.owner = dispatcher;
  }

  final ErrorDispatcher owner;

  @Override
  public void run()
  {
	if( this.owner.callback != null ) {
		this.owner.callback.onResult( "", 90003 );
		return;
	}
  }
}
