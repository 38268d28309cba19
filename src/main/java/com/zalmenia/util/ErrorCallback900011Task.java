/*
 * Runnable that reports code 900011 with an empty message to the dispatcher's callback when run,
 * if one is set.
 */
package com.zalmenia.util;

class ErrorCallback900011Task implements Runnable
{

  ErrorCallback900011Task( ErrorDispatcher dispatcher)
  {
    this.owner = dispatcher;
  }

  final ErrorDispatcher owner;

  @Override
  public void run()
  {
	if( this.owner.callback != null ) {
		this.owner.callback.onResult( "", 900011 );
		return;
	}
  }
}
