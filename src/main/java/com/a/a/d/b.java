package com.a.a.d;

import com.a.a.b.a.h;
import com.a.a.b.u;

final class b extends u
{
  @Override
  public void a(a reader) throws java.io.IOException
  {
    // h readers handle this step themselves.
    if ((reader instanceof h)) {
      ((h)reader).o();
      
    }
    else
    {
      int i = reader.i;
      // A zero code is filled by the peek helper before the checks below.
      if (i == 0) {
        i = a.access$4000(reader);
      }
      
      if (i == 13) {
        reader.i = 9;
      } else if (i == 12) {
        reader.i = 8;
      } else if (i == 14) {
        reader.i = 10;
      } else {
        throw new IllegalStateException("Expected a name but was " + reader.f() + "  " + "at line " + reader.v() + " column " + reader.w() + " path " + reader.q());
      }
    }
  }
  
  b() {}
}
