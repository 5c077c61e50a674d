// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.UMediaObject;

public class WeiXinShareContent extends UMediaObject {
}
