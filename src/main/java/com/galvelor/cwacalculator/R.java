package com.galvelor.cwacalculator;

/* AUTO-GENERATED FILE. DO NOT MODIFY.
 */

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int appWidgetInnerRadius = 0x7f030036;

    public static final int appWidgetPadding = 0x7f030037;

    public static final int appWidgetRadius = 0x7f030038;
  }

  public static final class color {
    private color() {}

    public static final int app_background = 0x7f05001d;

    public static final int black = 0x7f050022;

    public static final int button_background = 0x7f050029;

    public static final int buttons_text = 0x7f05002c;

    public static final int cwa_blue_1 = 0x7f050031;

    public static final int cwa_blue_2 = 0x7f050032;

    public static final int cwa_grey = 0x7f050033;

    public static final int cwa_grey10 = 0x7f050034;

    public static final int cwa_grey11 = 0x7f050035;

    public static final int cwa_grey2 = 0x7f050036;

    public static final int cwa_grey3 = 0x7f050037;

    public static final int cwa_grey4 = 0x7f050038;

    public static final int cwa_grey5 = 0x7f050039;

    public static final int cwa_grey6 = 0x7f05003a;

    public static final int cwa_grey7 = 0x7f05003b;

    public static final int cwa_grey8 = 0x7f05003c;

    public static final int cwa_grey9 = 0x7f05003d;

    public static final int cwa_orange = 0x7f05003e;

    public static final int cwa_orange_2 = 0x7f05003f;

    public static final int cwa_orange_3 = 0x7f050040;

    public static final int cwa_unit_converter_blue = 0x7f050041;

    public static final int cwa_unit_converter_brown = 0x7f050042;

    public static final int cwa_unit_converter_green = 0x7f050043;

    public static final int cwa_unit_converter_green2 = 0x7f050044;

    public static final int cwa_unit_converter_grey2 = 0x7f050045;

    public static final int cwa_unit_converter_maroon = 0x7f050046;

    public static final int cwa_unit_converter_orange = 0x7f050047;

    public static final int cwa_unit_converter_purple = 0x7f050048;

    public static final int cwa_unit_converter_purple2 = 0x7f050049;

    public static final int cwa_unit_converter_red = 0x7f05004a;

    public static final int cwa_unit_converter_turquoise = 0x7f05004b;

    public static final int dialog_background = 0x7f050072;

    public static final int icon_colour = 0x7f05007d;

    public static final int light_blue_200 = 0x7f05007e;

    public static final int light_blue_50 = 0x7f05007f;

    public static final int light_blue_600 = 0x7f050080;

    public static final int light_blue_900 = 0x7f050081;

    public static final int operator_button = 0x7f0502f4;

    public static final int operator_text = 0x7f0502f5;

    public static final int purple_200 = 0x7f0502fe;

    public static final int purple_500 = 0x7f0502ff;

    public static final int purple_700 = 0x7f050300;

    public static final int results_background = 0x7f050301;

    public static final int teal_200 = 0x7f05030e;

    public static final int teal_700 = 0x7f05030f;

    public static final int text_colour = 0x7f050310;

    public static final int text_colour_2 = 0x7f050311;

    public static final int unit_conversion_cards = 0x7f050314;

    public static final int unit_conversion_input = 0x7f050315;

    public static final int white = 0x7f050316;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060051;

    public static final int activity_vertical_margin = 0x7f060052;

    public static final int appbar_padding = 0x7f060053;

    public static final int appbar_padding_top = 0x7f060054;

    public static final int fab_margin = 0x7f060094;

    public static final int widget_margin = 0x7f060310;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_update_marker = 0x7f070078;

    public static final int btn_style_1 = 0x7f070083;

    public static final int cursor_colour = 0x7f070084;

    public static final int cwa_calculator_app_logo = 0x7f070085;

    public static final int edit_text_style = 0x7f07008b;

    public static final int ic_baseline_arrow_drop_down_24 = 0x7f07008d;

    public static final int ic_baseline_delete_outline_24 = 0x7f07008e;

    public static final int ic_baseline_error_outline_24 = 0x7f07008f;

    public static final int ic_baseline_help_outline_24 = 0x7f070090;

    public static final int ic_baseline_history_24 = 0x7f070091;

    public static final int ic_baseline_settings_24 = 0x7f070092;

    public static final int ic_baseline_share_24 = 0x7f070093;

    public static final int ic_baseline_straighten_24 = 0x7f070094;

    public static final int ic_forward = 0x7f070097;

    public static final int ic_launcher_background = 0x7f070099;

    public static final int ic_launcher_foreground = 0x7f07009a;

    public static final int outline_backspace_24 = 0x7f0700ea;

    public static final int outline_calculate_24 = 0x7f0700eb;

    public static final int scientific_calc_icon = 0x7f0700ec;

    public static final int tab_background = 0x7f0700ed;

    public static final int uc_area = 0x7f0700f1;

    public static final int uc_cooking = 0x7f0700f2;

    public static final int uc_currency = 0x7f0700f3;

    public static final int uc_cursor_colour = 0x7f0700f4;

    public static final int uc_data = 0x7f0700f5;

    public static final int uc_length = 0x7f0700f6;

    public static final int uc_mass = 0x7f0700f7;

    public static final int uc_speed = 0x7f0700f8;

    public static final int uc_temperature = 0x7f0700f9;

    public static final int uc_time = 0x7f0700fa;

    public static final int uc_volume = 0x7f0700fb;

    public static final int unit_conversion_cards = 0x7f0700fc;
  }

  public static final class font {
    private font() {}

    public static final int comfortaa = 0x7f080000;

    public static final int comfortaa_bold = 0x7f080001;
  }

  public static final class id {
    private id() {}

    public static final int btn0 = 0x7f090063;

    public static final int btn1 = 0x7f090064;

    public static final int btn2 = 0x7f090065;

    public static final int btn3 = 0x7f090066;

    public static final int btn4 = 0x7f090067;

    public static final int btn5 = 0x7f090068;

    public static final int btn6 = 0x7f090069;

    public static final int btn7 = 0x7f09006a;

    public static final int btn8 = 0x7f09006b;

    public static final int btn9 = 0x7f09006c;

    public static final int btnAbs_2Exponent = 0x7f09006d;

    public static final int btnAdd = 0x7f09006e;

    public static final int btnAppInfo = 0x7f09006f;

    public static final int btnBack = 0x7f090070;

    public static final int btnBackSpace = 0x7f090071;

    public static final int btnBrackets = 0x7f090072;

    public static final int btnC = 0x7f090073;

    public static final int btnConfirm = 0x7f090074;

    public static final int btnCos_Acos = 0x7f090075;

    public static final int btnDecimal = 0x7f090076;

    public static final int btnDeleteHistory = 0x7f090077;

    public static final int btnDenominator_Tanh = 0x7f090078;

    public static final int btnDivide = 0x7f090079;

    public static final int btnEquals = 0x7f09007a;

    public static final int btnEulerExponent_Asinh = 0x7f09007b;

    public static final int btnEuler_Factoral = 0x7f09007c;

    public static final int btnExponent_Atanh = 0x7f09007d;

    public static final int btnHistory = 0x7f09007e;

    public static final int btnInfo = 0x7f09007f;

    public static final int btnLn_Sinh = 0x7f090080;

    public static final int btnLog_Cosh = 0x7f090081;

    public static final int btnMultiply = 0x7f090082;

    public static final int btnNegative = 0x7f090083;

    public static final int btnOrientation = 0x7f090084;

    public static final int btnPI_Cubed = 0x7f090085;

    public static final int btnPercentage = 0x7f090086;

    public static final int btnRad_Deg = 0x7f090087;

    public static final int btnRoot = 0x7f090088;

    public static final int btnScientificToggle = 0x7f090089;

    public static final int btnSettings = 0x7f09008a;

    public static final int btnSin_Asin = 0x7f09008b;

    public static final int btnSquared_Acosh = 0x7f09008c;

    public static final int btnSubtract = 0x7f09008d;

    public static final int btnTan_Atan = 0x7f09008e;

    public static final int btnUCAllClear = 0x7f09008f;

    public static final int btnUnitConversion = 0x7f090090;

    public static final int btnUpdateApp = 0x7f090091;

    public static final int cvFromCurrency = 0x7f0900ba;

    public static final int cvHistory = 0x7f0900bb;

    public static final int cvThemeChange = 0x7f0900bc;

    public static final int cvToCurrency = 0x7f0900bd;

    public static final int cvUnitConversion = 0x7f0900be;

    public static final int cvUnitConverterCopyChange = 0x7f0900bf;

    public static final int cvUnitInsert = 0x7f0900c0;

    public static final int dlDrawer = 0x7f0900d5;

    public static final int flUnitConverter = 0x7f0900fa;

    public static final int header = 0x7f090109;

    public static final int imgLogo = 0x7f090116;

    public static final int ivUpdateNotif = 0x7f09011f;

    public static final int lblAboutUs = 0x7f090124;

    public static final int lblAppName = 0x7f090125;

    public static final int lblAppVersion = 0x7f090126;

    public static final int lblBody = 0x7f090127;

    public static final int lblCancel = 0x7f090128;

    public static final int lblCopy = 0x7f090129;

    public static final int lblCurrencyConversionRate = 0x7f09012a;

    public static final int lblDecimalPlaces = 0x7f09012b;

    public static final int lblFromCurrency = 0x7f09012c;

    public static final int lblGeneral = 0x7f09012d;

    public static final int lblHeader = 0x7f09012e;

    public static final int lblHelp = 0x7f09012f;

    public static final int lblInformation = 0x7f090130;

    public static final int lblItemHeading = 0x7f090131;

    public static final int lblLastUpdated = 0x7f090132;

    public static final int lblNewUpdateNotice = 0x7f090133;

    public static final int lblNoHistory = 0x7f090134;

    public static final int lblOk = 0x7f090135;

    public static final int lblQuestion = 0x7f090136;

    public static final int lblRadian = 0x7f090137;

    public static final int lblShare = 0x7f090138;

    public static final int lblTheme = 0x7f090139;

    public static final int lblToCurrency = 0x7f09013a;

    public static final int lblUCHeading = 0x7f09013b;

    public static final int lblUnitConversion = 0x7f09013c;

    public static final int lblUnitConversionResult = 0x7f09013d;

    public static final int lblUnitSymbol = 0x7f09013e;

    public static final int lbl_unit_type_name = 0x7f09013f;

    public static final int lbl_unit_type_symbol = 0x7f090140;

    public static final int llCalculatorButtons = 0x7f090149;

    public static final int llNormalButtons = 0x7f09014a;

    public static final int llUnitConversionButtons = 0x7f09014b;

    public static final int lvCurrencyList = 0x7f09014c;

    public static final int npDecimalPlaces = 0x7f09019c;

    public static final int nvHistory = 0x7f09019d;

    public static final int rbTheme1 = 0x7f0901b7;

    public static final int rbTheme2 = 0x7f0901b8;

    public static final int rbTheme3 = 0x7f0901b9;

    public static final int rbUnitConverterCopy1 = 0x7f0901ba;

    public static final int rbUnitConverterCopy2 = 0x7f0901bb;

    public static final int rgThemeChange = 0x7f0901be;

    public static final int rgUnitConverterCopyChange = 0x7f0901bf;

    public static final int rlAppUpdate = 0x7f0901c4;

    public static final int rlHeader = 0x7f0901c5;

    public static final int rlHistoryHeader = 0x7f0901c6;

    public static final int rlMain = 0x7f0901c7;

    public static final int rlScientificToggle = 0x7f0901c8;

    public static final int rlUtilButtons = 0x7f0901c9;

    public static final int rlVibrate = 0x7f0901ca;

    public static final int rvHistory = 0x7f0901cd;

    public static final int rvUnitTypes = 0x7f0901ce;

    public static final int spUnitTypes = 0x7f090203;

    public static final int svCurrencyFilter = 0x7f09021c;

    public static final int swVibrations = 0x7f09021d;

    public static final int tvFromCurrencyPicker = 0x7f09024c;

    public static final int tvToCurrencyPicker = 0x7f09024d;

    public static final int txtCalculation = 0x7f09024e;

    public static final int txtFromCurrency = 0x7f09024f;

    public static final int txtHistoryAnswer = 0x7f090250;

    public static final int txtHistoryEquation = 0x7f090251;

    public static final int txtHistoryHeader = 0x7f090252;

    public static final int txtResult = 0x7f090253;

    public static final int txtToCurrency = 0x7f090254;

    public static final int txtUnitInput = 0x7f090255;

    public static final int ucArea = 0x7f090256;

    public static final int ucCooking = 0x7f090257;

    public static final int ucCurrency = 0x7f090258;

    public static final int ucData = 0x7f090259;

    public static final int ucLength = 0x7f09025a;

    public static final int ucMass = 0x7f09025b;

    public static final int ucSpeed = 0x7f09025c;

    public static final int ucTemperature = 0x7f09025d;

    public static final int ucTime = 0x7f09025e;

    public static final int ucVolume = 0x7f09025f;

    public static final int vSettings1 = 0x7f090265;

    public static final int vSettings2 = 0x7f090266;

    public static final int vSettings3 = 0x7f090267;

    public static final int wvHelp = 0x7f090278;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us = 0x7f0c001c;

    public static final int activity_help = 0x7f0c001d;

    public static final int activity_main = 0x7f0c001e;

    public static final int activity_settings = 0x7f0c001f;

    public static final int activity_unit_conversion = 0x7f0c0020;

    public static final int activity_unit_converter_container = 0x7f0c0021;

    public static final int dialog_confirmation = 0x7f0c0032;

    public static final int dialog_currency_list = 0x7f0c0033;

    public static final int dialog_note = 0x7f0c0034;

    public static final int dialog_number_counter = 0x7f0c0035;

    public static final int dialog_theme_change = 0x7f0c0036;

    public static final int dialog_unit_conversion_copy = 0x7f0c0037;

    public static final int fragment_currency_converter = 0x7f0c0038;

    public static final int fragment_unit_types = 0x7f0c0039;

    public static final int row_history = 0x7f0c007c;

    public static final int row_unit_conversion = 0x7f0c007d;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static final int add_widget = 0x7f11001b;

    public static final int app_name = 0x7f11001d;

    public static final int app_widget_description = 0x7f11001e;

    public static final int appwidget_text = 0x7f110020;

    public static final int default_web_client_id = 0x7f11002c;

    public static final int gcm_defaultSenderId = 0x7f110032;

    public static final int google_api_key = 0x7f110033;

    public static final int google_app_id = 0x7f110034;

    public static final int google_crash_reporting_api_key = 0x7f110035;

    public static final int google_storage_bucket = 0x7f110036;

    public static final int hello_blank_fragment = 0x7f110037;

    public static final int project_id = 0x7f1100a3;

    public static final int tab_text_1 = 0x7f1100ab;

    public static final int tab_text_2 = 0x7f1100ac;

    public static final int title_activity_main2 = 0x7f1100ad;
  }

  public static final class style {
    private style() {}

    public static final int Theme_CWACalculator = 0x7f12021d;

    public static final int number_picker = 0x7f120453;

    public static final int tab_text = 0x7f120454;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AppWidgetAttrs = { 0x7f030036, 0x7f030037, 0x7f030038 };

    public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static final int AppWidgetAttrs_appWidgetPadding = 1;

    public static final int AppWidgetAttrs_appWidgetRadius = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;
  }
}
