// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.work

import android.content.Context

class BackgroundWorker(context: Context)
