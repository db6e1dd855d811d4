package com.android.databinding.library;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int font = 0x7f040105;
		public static final int fontProviderAuthority = 0x7f040107;
		public static final int fontProviderCerts = 0x7f040108;
		public static final int fontProviderFetchStrategy = 0x7f040109;
		public static final int fontProviderFetchTimeout = 0x7f04010a;
		public static final int fontProviderPackage = 0x7f04010b;
		public static final int fontProviderQuery = 0x7f04010c;
		public static final int fontStyle = 0x7f04010d;
		public static final int fontWeight = 0x7f04010f;
	}

	public static final class bool {
		private bool() {
		}

		public static final int abc_action_bar_embed_tabs = 0x7f050000;
	}

	public static final class color {
		private color() {
		}

		public static final int notification_action_color_filter = 0x7f060084;
		public static final int notification_icon_bg_color = 0x7f060085;
		public static final int ripple_material_light = 0x7f060094;
		public static final int secondary_text_default_material_light = 0x7f06009c;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int compat_button_inset_horizontal_material = 0x7f070050;
		public static final int compat_button_inset_vertical_material = 0x7f070051;
		public static final int compat_button_padding_horizontal_material = 0x7f070052;
		public static final int compat_button_padding_vertical_material = 0x7f070053;
		public static final int compat_control_corner_material = 0x7f070054;
		public static final int notification_action_icon_size = 0x7f0700c2;
		public static final int notification_action_text_size = 0x7f0700c3;
		public static final int notification_big_circle_margin = 0x7f0700c4;
		public static final int notification_content_margin_start = 0x7f0700c5;
		public static final int notification_large_icon_height = 0x7f0700c6;
		public static final int notification_large_icon_width = 0x7f0700c7;
		public static final int notification_main_column_padding_top = 0x7f0700c8;
		public static final int notification_media_narrow_margin = 0x7f0700c9;
		public static final int notification_right_icon_size = 0x7f0700ca;
		public static final int notification_right_side_padding_top = 0x7f0700cb;
		public static final int notification_small_icon_background_padding = 0x7f0700cc;
		public static final int notification_small_icon_size_as_large = 0x7f0700cd;
		public static final int notification_subtext_size = 0x7f0700ce;
		public static final int notification_top_pad = 0x7f0700cf;
		public static final int notification_top_pad_large_text = 0x7f0700d0;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int notification_action_background = 0x7f0800d3;
		public static final int notification_bg = 0x7f0800d4;
		public static final int notification_bg_low = 0x7f0800d5;
		public static final int notification_bg_low_normal = 0x7f0800d6;
		public static final int notification_bg_low_pressed = 0x7f0800d7;
		public static final int notification_bg_normal = 0x7f0800d8;
		public static final int notification_bg_normal_pressed = 0x7f0800d9;
		public static final int notification_icon_background = 0x7f0800da;
		public static final int notification_template_icon_bg = 0x7f0800db;
		public static final int notification_template_icon_low_bg = 0x7f0800dc;
		public static final int notification_tile_bg = 0x7f0800dd;
		public static final int notify_panel_notification_icon_bg = 0x7f0800de;
	}

	public static final class id {
		private id() {
		}

		public static final int action_container = 0x7f09000e;
		public static final int action_divider = 0x7f090010;
		public static final int action_image = 0x7f090011;
		public static final int action_text = 0x7f090017;
		public static final int actions = 0x7f090018;
		public static final int async = 0x7f090023;
		public static final int blocking = 0x7f09002f;
		public static final int chronometer = 0x7f0900f6;
		public static final int dataBinding = 0x7f09010b;
		public static final int forever = 0x7f090142;
		public static final int icon = 0x7f090156;
		public static final int icon_group = 0x7f090157;
		public static final int info = 0x7f090195;
		public static final int italic = 0x7f09019b;
		public static final int line1 = 0x7f0901b3;
		public static final int line3 = 0x7f0901b5;
		public static final int normal = 0x7f090204;
		public static final int notification_background = 0x7f090205;
		public static final int notification_main_column = 0x7f090206;
		public static final int notification_main_column_container = 0x7f090207;
		public static final int right_icon = 0x7f090257;
		public static final int right_side = 0x7f090258;
		public static final int text = 0x7f09031f;
		public static final int text2 = 0x7f090321;
		public static final int time = 0x7f090341;
		public static final int title = 0x7f090349;
	}

	public static final class integer {
		private integer() {
		}

		public static final int status_bar_notification_info_maxnum = 0x7f0a000e;
	}

	public static final class layout {
		private layout() {
		}

		public static final int notification_action = 0x7f0c0055;
		public static final int notification_action_tombstone = 0x7f0c0056;
		public static final int notification_template_custom_big = 0x7f0c005d;
		public static final int notification_template_icon_group = 0x7f0c005e;
		public static final int notification_template_part_chronometer = 0x7f0c0062;
		public static final int notification_template_part_time = 0x7f0c0063;
	}

	public static final class string {
		private string() {
		}

		public static final int status_bar_notification_info_overflow = 0x7f0e0097;
	}

	public static final class style {
		private style() {
		}

		public static final int TextAppearance_Compat_Notification = 0x7f0f0116;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0117;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0119;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0f011c;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0f011e;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01c5;
		public static final int Widget_Compat_NotificationActionText = 0x7f0f01c6;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] FontFamily = {
			0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a,
			0x7f04010b, 0x7f04010c
		};
		public static final int[] FontFamilyFont = {
			0x01010532, 0x01010533, 0x0101053f, 0x0101057f,
			0x01010580, 0x7f040105, 0x7f04010d, 0x7f04010e,
			0x7f04010f, 0x7f04024a
		};
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_font = 5;
		public static final int FontFamilyFont_fontStyle = 6;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int FontFamilyFont_ttcIndex = 9;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
	}
}
