// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.media;

public class SinaShareContent extends UMediaObject {
}
