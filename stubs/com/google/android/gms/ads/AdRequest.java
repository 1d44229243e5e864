// Stand-in for the Google Mobile Ads request (com.google.android.gms.ads.AdRequest and AdRequest.Builder), which no registry serves.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
