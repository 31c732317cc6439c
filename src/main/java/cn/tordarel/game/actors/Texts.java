/*
 * Holds the game's on-screen Chinese strings as public static non-final fields, which label actors
 * join with live numbers, as in levelWord + level. Because the fields are not final, reassigning
 * one changes the text on the next draw.
 */
package cn.tordarel.game.actors;

public final class Texts
{
  public static String blankA = " ";
  public static String blankB = " ";
  public static String blankC = " ";
  public static String blankD = " ";
  public static String rulesText = "玩法:点击颜色连接在一起的星星消除分数达到目标即可通关。";
  public static String starScoreHint = "消灭的星星越多得到的分数越高。";
  public static String itemsLabel = "道具:";
  /**
   * Help lines for the bomb, brush and rotate items; costNote and rotateCostLabel state that each
   * use costs five diamonds.
   */
  public static String bombHint = "炸弹:消除选中星星的周围9个星星。";
  public static String brushHint = "刷子:可以随意的改变选中星星的颜色。";
  public static String rotateHint = "旋转:使用以后所有的星星颜色随机改变。";
  public static String costNote = "（每次消耗5枚钻石）";
  public static String contactNote = "有任何问题联系我们！";
  public static String blankM = " ";
  public static String blankN = " ";
  public static String exclamationMark = "！";
  public static String blankP = " ";
  public static String hundredStarsLabel = "100个 ";
  public static String eightyStarsLabel = "80个 ";
  public static String unitCount = "个";
  public static String emptyT = "";
  public static String emptyU = "";
  public static String blankV = " ";
  public static String continueLevelMsg = "继续通关打爆机！";
  public static String blankX = " ";
  public static String bombHintLabel = "炸掉3×3星星";
  public static String pickColorHint = "选择需要变色的星星";
  public static String rotateCostLabel = "旋转花费5颗钻石";
  public static String bestScoreLabel = "历史最高分: ";
  public static String levelLabel = "关卡: ";
  public static String targetLabel = "目标:";
  /**
   * comboLabel through starUnit are read on every frame by the combo, level, target and reward
   * labels.
   */
  public static String comboLabel = "连消";
  public static String pointsSuffix = "分 ";
  public static String levelWord = "关卡";
  public static String targetScoreWord = "目标分数";
  public static String rewardLabel = "奖励";
  public static String remainingLabel = "剩余";
  public static String starUnit = "颗星星";
  public static String blankL = " ";
  public static String blankMM = " ";
  public static String blankN2 = " ";
  public static String splashFooterText = " ";
}
