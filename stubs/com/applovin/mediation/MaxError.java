// Stand-in for AppLovin MAX's MaxError: the error message.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
