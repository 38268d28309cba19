/*
 * Runnable that reports code 900010 with an empty message to the dispatcher's callback when run,
 * if one is set.
 */
package com.zalmenia.util;

class ErrorCallback900010Task implements Runnable
{

  ErrorCallback900010Task( ErrorDispatcher dispatcher)
  {
    this.owner = dispatcher;
  }

  final ErrorDispatcher owner;

  @Override
  public void run()
  {
	if( this.owner.callback != null ) {
		this.owner.callback.onResult( "", 900010 );
		return;
	}
  }
}
