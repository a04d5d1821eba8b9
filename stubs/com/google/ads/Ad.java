// Stand-in for the ads SDK, an ad service that is not rebuilt here.
package com.google.ads;

public interface Ad {
}
