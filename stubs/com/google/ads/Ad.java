// Stand-in for the ads SDK, an ad service.
package com.google.ads;

public interface Ad {
}
