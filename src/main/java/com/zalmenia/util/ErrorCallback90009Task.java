/*
 * Runnable that reports code 90009 with an empty message to the dispatcher's callback when run, if
 * set.
 */
package com.zalmenia.util;

class ErrorCallback90009Task implements Runnable
{

  ErrorCallback90009Task( ErrorDispatcher dispatcher)
  {
    this.owner = dispatcher;
  }

  final ErrorDispatcher owner;

  @Override
  public void run()
  {
	if( this.owner.callback != null ) {
		this.owner.callback.onResult( "", 90009 );
		return;
	}
  }
}
