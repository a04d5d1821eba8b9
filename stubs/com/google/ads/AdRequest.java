// Stand-in for the ads SDK, an ad service.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
