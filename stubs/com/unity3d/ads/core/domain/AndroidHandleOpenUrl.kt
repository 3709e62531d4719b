// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import android.content.Context

class AndroidHandleOpenUrl(context: Context) : HandleOpenUrl
