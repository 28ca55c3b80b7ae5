package com.ralrerix.lib.mahjonghkresources;

public final class R {
    private R(){

    }
}
