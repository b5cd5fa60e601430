/*
 * Lets code outside the stream package turn the member name a reader is positioned on into an
 * ordinary value, so a name such as "7" can then be read with nextInt. Tree readers do this
 * themselves, and stream readers get their pending peek code rewritten.
 */
package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

final class JsonReaderNamePromoter extends JsonReaderInternalAccess
{
  @Override
  public void promoteNameToValue(JsonReader reader) throws java.io.IOException
  {
    // Tree readers handle this step themselves.
    if ((reader instanceof JsonTreeReader)) {
      ((JsonTreeReader)reader).promoteNameToValue();
      
    }
    else
    {
      // Each of the three accepted codes is swapped for another so the next read treats the name
      // as a value; any other code, such as the object's end, throws.
      int i = reader.peeked;
      // A zero code is filled by the peek helper before the checks below.
      if (i == 0) {
        i = reader.doPeek();
      }
      
      if (i == 13) {
        reader.peeked = 9;
      } else if (i == 12) {
        reader.peeked = 8;
      } else if (i == 14) {
        reader.peeked = 10;
      } else {
        throw new IllegalStateException("Expected a name but was " + reader.peek() + "  " + "at line " + reader.getLineNumber() + " column " + reader.getColumnNumber() + " path " + reader.getPath());
      }
    }
  }
  
  JsonReaderNamePromoter() {}
}
