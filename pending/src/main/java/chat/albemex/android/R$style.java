package chat.albemex.android;

/**
 * Style IDs use type byte 0x14. Field names swap dots for underscores, so Theme_AlbeMex_Transparent
 * is the style written Theme.AlbeMex.Transparent in XML, and AppTheme_BottomNavigationView is
 * AppTheme.BottomNavigationView. Pass these where a theme or style int is expected, such as
 * setTheme.
 */
public final class R$style {
  public static int ActionTabSelectedTextAppearance = 0x7f140000;

  public static int ActionTabTextAppearance = 0x7f140001;

  public static int AppAnimationBottomSheetDialog = 0x7f14000e;

  public static int AppAnimationTopSheetDialog = 0x7f14000f;

  public static int AppBaseBottomDialog = 0x7f140010;

  public static int AppBaseTopDialog = 0x7f140011;

  public static int AppTheme_BottomNavigationView = 0x7f140012;

  public static int BottomSheetDatePickerTheme = 0x7f140129;

  public static int FamilyTabTextAppearance = 0x7f140132;

  public static int FullScreenDialog = 0x7f140133;

  public static int GiftSelectedTabLayout = 0x7f140134;

  public static int GiftTabLayout = 0x7f140135;

  public static int MainMomentTabStyle = 0x7f14013c;

  public static int MapTabLayout = 0x7f14013d;

  public static int MineTabSelectedTextAppearance = 0x7f140152;

  public static int MineTabTextAppearance = 0x7f140153;

  public static int MyTransparentTheme = 0x7f140154;

  public static int SplashTheme = 0x7f1401b5;

  public static int TabSelectedTextAppearance = 0x7f1401c4;

  public static int TabTextAppearance = 0x7f1401c5;

  public static int Theme_AlbeMex = 0x7f14025f;

  public static int Theme_AlbeMex_Transparent = 0x7f140260;

  public static int TransparentDialogTheme = 0x7f140322;

  public static int TransparentFullScreenTheme = 0x7f140323;

  public static int UPBaseUIProgressBarStyle = 0x7f140324;

  public static int UPCommonDialogStyle = 0x7f140325;

  public static int main_textsStyle = 0x7f1404b2;

  private R$style() {}
}
