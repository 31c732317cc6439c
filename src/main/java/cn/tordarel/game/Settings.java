/*
 * Wraps a libGDX Preferences store named "setting" with typed getters and setters for level,
 * scores, diamond count, a saved star-grid string and several flags. Each setter flushes at once,
 * so save() is only needed after direct writes. Objects come only from create(). Construction
 * reads and sets a launch marker, gives 20 diamonds and enables the player on first launch, then
 * switches Game.audio to match the stored PlayerEnabled flag.
 */
package cn.tordarel.game;

import com.badlogic.gdx.Preferences;

public final class Settings
{
  private Preferences prefs;

  private Settings()
  {
    // prefs is already set here because field initializers and the instance initializer run in
    // source order before the constructor body. An absent key reads as false, so only the first
    // construction ever takes the branch below.
    boolean launchedBefore = this.prefs.getBoolean("FirstRun");
    this.prefs.putBoolean("FirstRun", true);
    this.prefs.flush();
    // First run: starting diamonds and player enabled
    if (!launchedBefore)
    {
      setDiamondAmount(20);
      setPlayerEnabled(true);
    }
    // Game.audio follows the saved PlayerEnabled flag on every construction, not only on the first
    // run.
    if (isPlayerEnabled())
      Game.audio.setEnabled(true);
    else
      Game.audio.setEnabled(false);
  }

  /**
   * Must stay above the instance initializer, or getPreferences would be called while this field
   * is still null.
   */
  private String prefsName = "setting";

  public static Settings create()
  {
    return new Settings();
  }

  public final void save()
  {
    this.prefs.flush();
  }

  public final void setLevel(int x)
  {
    this.prefs.putInteger("Level", x);
    this.prefs.flush();
  }

  public final int getLevel()
  {
    return this.prefs.getInteger("Level");
  }

  public final void setScore(long x)
  {
    this.prefs.putLong("Score", x);
    this.prefs.flush();
  }

  public final long getScore()
  {
    return this.prefs.getLong("Score");
  }

  public final void setLastScore(long x)
  {
    this.prefs.putLong("LastScore", x);
    this.prefs.flush();
  }

  public final long getLastScore()
  {
    return this.prefs.getLong("LastScore");
  }

  public final void setDiamondAmount(long x)
  {
    this.prefs.putLong("DiamondAmount", x);
    this.prefs.flush();
  }

  public final long getDiamondAmount()
  {
    return this.prefs.getLong("DiamondAmount");
  }

  public final void setFadePresent()
  {
    this.prefs.putBoolean("fadePresent", true);
    this.prefs.flush();
  }

  /**
   * Stays true until setFadePresent has run once, because a missing key reads as false.
   */
  public final boolean isFadePending()
  {
    return this.prefs.getBoolean("fadePresent") == false;
  }

  public final void setBestScore(long x)
  {
    this.prefs.putLong("BestScore", x);
    this.prefs.flush();
  }

  public final long getBestScore()
  {
    return this.prefs.getLong("BestScore");
  }

  public final void setStarGridAlive(boolean x)
  {
    this.prefs.putBoolean("StarGridAlive", x);
    this.prefs.flush();
  }

  public final boolean isStarGridAlive()
  {
    return this.prefs.getBoolean("StarGridAlive");
  }

  public final void setStarGrid(String x)
  {
    this.prefs.putString("StarGrid", x);
    this.prefs.flush();
  }

  public final String getStarGrid()
  {
    return this.prefs.getString("StarGrid");
  }

  public final void setPlayerEnabled(boolean x)
  {
    this.prefs.putBoolean("PlayerEnabled", x);
    this.prefs.flush();
  }

  public final boolean isPlayerEnabled()
  {
    return this.prefs.getBoolean("PlayerEnabled");
  }

  {
    this.prefs = Game.app.getPreferences(this.prefsName);
  }
}
