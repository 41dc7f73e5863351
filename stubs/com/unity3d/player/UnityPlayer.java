// Stand-in for the Unity engine's player: a plain view where the game would run.
package com.unity3d.player;

import android.content.Context;
import android.view.View;

public class UnityPlayer extends View {
  public UnityPlayer(Context context) {
    super(context);
  }
}
