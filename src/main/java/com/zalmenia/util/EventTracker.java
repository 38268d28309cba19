package com.zalmenia.util;

// Event tracking is disabled; all methods are no-ops.
public class EventTracker {
  
  /**
   * Arguments, including null, are never read, so callers may pass anything.
   */
  public static void logEvent(String eventId, String attributeJson) {
  }
  
  public static void logEvent(String eventId, int value) {
  }
  
  public static void logEvent(String eventId, String attributeJson, int value) {
  }

}
