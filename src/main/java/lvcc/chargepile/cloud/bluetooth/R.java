package lvcc.chargepile.cloud.bluetooth;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 是否加粗显示
     */
    public static final int gradient_bold = 0x7f030196;

    /**
     * 渐变结束颜色
     */
    public static final int gradient_end_color = 0x7f030197;

    /**
     * 渐变开始颜色
     */
    public static final int gradient_start_color = 0x7f030198;

    /**
     * 渐变文本内容
     */
    public static final int gradient_text = 0x7f030199;

    /**
     * 设置必填字符串
     */
    public static final int prefix = 0x7f0302ea;

    /**
     * 设置必填字符串的颜色
     */
    public static final int prefix_color = 0x7f0302ee;

    /**
     * 文字大小
     */
    public static final int textSize = 0x7f0303d4;

    private attr() {}
  }

  public static final class color {
    public static final int app_protocol_3399FF = 0x7f05001e;

    public static final int app_theme_btn_color_2DBC62 = 0x7f05001f;

    public static final int app_theme_text_color_30BF62 = 0x7f050020;

    public static final int bg_color_303133_alpha_30 = 0x7f050026;

    public static final int bg_color_E8EAED = 0x7f050027;

    public static final int bg_color_F5F7FA = 0x7f050028;

    public static final int bg_color_FF7F00 = 0x7f050029;

    public static final int bg_color_FFF1D5 = 0x7f05002a;

    public static final int bg_color_FFF4E8 = 0x7f05002b;

    public static final int bg_color_FFF7F0 = 0x7f05002c;

    public static final int bg_color_c0c5cc = 0x7f05002d;

    public static final int bg_color_center_tint_f7f7f7 = 0x7f05002e;

    public static final int bg_color_e1f0ea = 0x7f05002f;

    public static final int bg_color_e6e8eb = 0x7f050030;

    public static final int bg_color_f2f4f5 = 0x7f050031;

    public static final int bg_color_f5f5f5 = 0x7f050032;

    public static final int bg_color_f5f6f7 = 0x7f050033;

    public static final int bg_color_white_alpha_15 = 0x7f050035;

    public static final int bg_line_color_DADCE0 = 0x7f050036;

    public static final int black = 0x7f050037;

    public static final int colorAccent = 0x7f050045;

    public static final int colorPrimary = 0x7f050047;

    public static final int colorPrimaryDark = 0x7f050048;

    public static final int color_0159A5 = 0x7f050049;

    public static final int color_0165B8 = 0x7f05004b;

    public static final int color_B2D0E9 = 0x7f050064;

    public static final int color_B8CFE6 = 0x7f050065;

    public static final int color_C2C5CB = 0x7f050066;

    public static final int color_F2AF00 = 0x7f05006c;

    public static final int color_translucence = 0x7f050088;

    public static final int color_transparent = 0x7f050089;

    public static final int line_color_FFAA00 = 0x7f0500c0;

    public static final int line_color_center_tint_C7C7C7 = 0x7f0500c1;

    public static final int opacity_color_30BF62 = 0x7f050124;

    public static final int purple_200 = 0x7f050136;

    public static final int purple_500 = 0x7f050137;

    public static final int purple_700 = 0x7f050138;

    public static final int status_bar_bg = 0x7f050140;

    public static final int tab_text_normal_color = 0x7f050147;

    public static final int teal_200 = 0x7f050148;

    public static final int teal_700 = 0x7f050149;

    public static final int text_big_color = 0x7f05014c;

    public static final int text_color_00021A = 0x7f05014d;

    public static final int text_color_0080FF = 0x7f05014e;

    public static final int text_color_04080A = 0x7f05014f;

    public static final int text_color_0B0F22 = 0x7f050150;

    public static final int text_color_0F9E67 = 0x7f050151;

    public static final int text_color_151C26 = 0x7f050153;

    public static final int text_color_1C3CC9 = 0x7f050154;

    public static final int text_color_242526 = 0x7f050155;

    public static final int text_color_303133 = 0x7f050156;

    public static final int text_color_333333 = 0x7f050157;

    public static final int text_color_404143 = 0x7f050158;

    public static final int text_color_56617F = 0x7f050159;

    public static final int text_color_606166 = 0x7f05015a;

    public static final int text_color_606266 = 0x7f05015b;

    public static final int text_color_7A7C80 = 0x7f05015e;

    public static final int text_color_8E95A2 = 0x7f050160;

    public static final int text_color_999999 = 0x7f050162;

    public static final int text_color_ADADB5 = 0x7f050163;

    public static final int text_color_DBA228 = 0x7f050164;

    public static final int text_color_F19E75 = 0x7f050165;

    public static final int text_color_F19F78 = 0x7f050166;

    public static final int text_color_F1C0A8 = 0x7f050167;

    public static final int text_color_F1D9CB = 0x7f050168;

    public static final int text_color_F1F3F5 = 0x7f050169;

    public static final int text_color_F3CD9C = 0x7f05016a;

    public static final int text_color_F7150A = 0x7f05016b;

    public static final int text_color_FD111C = 0x7f05016c;

    public static final int text_color_FF0000 = 0x7f05016d;

    public static final int text_color_FF2600 = 0x7f05016e;

    public static final int text_color_FF3434 = 0x7f05016f;

    public static final int text_color_FF4040 = 0x7f050170;

    public static final int text_color_FF4C30 = 0x7f050171;

    public static final int text_color_FF4C4C = 0x7f050172;

    public static final int text_color_FF8003 = 0x7f050174;

    public static final int text_color_FF8400 = 0x7f050175;

    public static final int text_color_FF9500 = 0x7f050176;

    public static final int text_color_FFF19E75 = 0x7f05017a;

    public static final int text_color_b2fff0 = 0x7f05017d;

    public static final int text_color_center_tint_606366 = 0x7f050180;

    public static final int text_color_dde0e5 = 0x7f050181;

    public static final int text_color_f71919 = 0x7f050183;

    public static final int text_color_fb9d24 = 0x7f050185;

    public static final int text_color_ff3333 = 0x7f050187;

    public static final int text_color_ff7c1f = 0x7f050188;

    public static final int text_color_tint_909499 = 0x7f050189;

    public static final int text_color_tint_949EB5 = 0x7f05018a;

    public static final int text_color_tint_ff983f = 0x7f05018b;

    public static final int text_hint_color_8E95A2 = 0x7f05018c;

    public static final int white = 0x7f050191;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 0x7f0600a6;

    public static final int dp_0_5 = 0x7f0600a7;

    public static final int dp_1 = 0x7f0600a8;

    public static final int dp_10 = 0x7f0600aa;

    public static final int dp_100 = 0x7f0600ac;

    public static final int dp_100_5 = 0x7f0600ad;

    public static final int dp_101 = 0x7f0600ae;

    public static final int dp_101_5 = 0x7f0600af;

    public static final int dp_102 = 0x7f0600b0;

    public static final int dp_102_5 = 0x7f0600b1;

    public static final int dp_103 = 0x7f0600b2;

    public static final int dp_103_5 = 0x7f0600b3;

    public static final int dp_104 = 0x7f0600b4;

    public static final int dp_104_5 = 0x7f0600b5;

    public static final int dp_105 = 0x7f0600b6;

    public static final int dp_105_5 = 0x7f0600b7;

    public static final int dp_106 = 0x7f0600b8;

    public static final int dp_106_5 = 0x7f0600b9;

    public static final int dp_107 = 0x7f0600ba;

    public static final int dp_107_5 = 0x7f0600bb;

    public static final int dp_108 = 0x7f0600bc;

    public static final int dp_108_5 = 0x7f0600bd;

    public static final int dp_109 = 0x7f0600be;

    public static final int dp_109_5 = 0x7f0600bf;

    public static final int dp_10_5 = 0x7f0600ab;

    public static final int dp_11 = 0x7f0600c0;

    public static final int dp_110 = 0x7f0600c2;

    public static final int dp_110_5 = 0x7f0600c3;

    public static final int dp_111 = 0x7f0600c4;

    public static final int dp_111_5 = 0x7f0600c5;

    public static final int dp_112 = 0x7f0600c6;

    public static final int dp_112_5 = 0x7f0600c7;

    public static final int dp_113 = 0x7f0600c8;

    public static final int dp_113_5 = 0x7f0600c9;

    public static final int dp_114 = 0x7f0600ca;

    public static final int dp_114_5 = 0x7f0600cb;

    public static final int dp_115 = 0x7f0600cc;

    public static final int dp_115_5 = 0x7f0600cd;

    public static final int dp_116 = 0x7f0600ce;

    public static final int dp_116_5 = 0x7f0600cf;

    public static final int dp_117 = 0x7f0600d0;

    public static final int dp_117_5 = 0x7f0600d1;

    public static final int dp_118 = 0x7f0600d2;

    public static final int dp_118_5 = 0x7f0600d3;

    public static final int dp_119 = 0x7f0600d4;

    public static final int dp_119_5 = 0x7f0600d5;

    public static final int dp_11_5 = 0x7f0600c1;

    public static final int dp_12 = 0x7f0600d6;

    public static final int dp_120 = 0x7f0600d8;

    public static final int dp_120_5 = 0x7f0600d9;

    public static final int dp_121 = 0x7f0600da;

    public static final int dp_121_5 = 0x7f0600db;

    public static final int dp_122 = 0x7f0600dc;

    public static final int dp_122_5 = 0x7f0600dd;

    public static final int dp_123 = 0x7f0600de;

    public static final int dp_123_5 = 0x7f0600df;

    public static final int dp_124 = 0x7f0600e0;

    public static final int dp_124_5 = 0x7f0600e1;

    public static final int dp_125 = 0x7f0600e2;

    public static final int dp_125_5 = 0x7f0600e3;

    public static final int dp_126 = 0x7f0600e4;

    public static final int dp_126_5 = 0x7f0600e5;

    public static final int dp_127 = 0x7f0600e6;

    public static final int dp_127_5 = 0x7f0600e7;

    public static final int dp_128 = 0x7f0600e8;

    public static final int dp_128_5 = 0x7f0600e9;

    public static final int dp_129 = 0x7f0600ea;

    public static final int dp_129_5 = 0x7f0600eb;

    public static final int dp_12_5 = 0x7f0600d7;

    public static final int dp_13 = 0x7f0600ec;

    public static final int dp_130 = 0x7f0600ee;

    public static final int dp_130_5 = 0x7f0600ef;

    public static final int dp_131 = 0x7f0600f0;

    public static final int dp_131_5 = 0x7f0600f1;

    public static final int dp_132 = 0x7f0600f2;

    public static final int dp_132_5 = 0x7f0600f3;

    public static final int dp_133 = 0x7f0600f4;

    public static final int dp_133_5 = 0x7f0600f5;

    public static final int dp_134 = 0x7f0600f6;

    public static final int dp_134_5 = 0x7f0600f7;

    public static final int dp_135 = 0x7f0600f8;

    public static final int dp_135_5 = 0x7f0600f9;

    public static final int dp_136 = 0x7f0600fa;

    public static final int dp_136_5 = 0x7f0600fb;

    public static final int dp_137 = 0x7f0600fc;

    public static final int dp_137_5 = 0x7f0600fd;

    public static final int dp_138 = 0x7f0600fe;

    public static final int dp_138_5 = 0x7f0600ff;

    public static final int dp_139 = 0x7f060100;

    public static final int dp_139_5 = 0x7f060101;

    public static final int dp_13_5 = 0x7f0600ed;

    public static final int dp_14 = 0x7f060102;

    public static final int dp_140 = 0x7f060104;

    public static final int dp_140_5 = 0x7f060105;

    public static final int dp_141 = 0x7f060106;

    public static final int dp_141_5 = 0x7f060107;

    public static final int dp_142 = 0x7f060108;

    public static final int dp_142_5 = 0x7f060109;

    public static final int dp_143 = 0x7f06010a;

    public static final int dp_143_5 = 0x7f06010b;

    public static final int dp_144 = 0x7f06010c;

    public static final int dp_144_5 = 0x7f06010d;

    public static final int dp_145 = 0x7f06010e;

    public static final int dp_145_5 = 0x7f06010f;

    public static final int dp_146 = 0x7f060110;

    public static final int dp_146_5 = 0x7f060111;

    public static final int dp_147 = 0x7f060112;

    public static final int dp_147_5 = 0x7f060113;

    public static final int dp_148 = 0x7f060114;

    public static final int dp_148_5 = 0x7f060115;

    public static final int dp_149 = 0x7f060116;

    public static final int dp_149_5 = 0x7f060117;

    public static final int dp_14_5 = 0x7f060103;

    public static final int dp_15 = 0x7f060118;

    public static final int dp_150 = 0x7f06011a;

    public static final int dp_150_5 = 0x7f06011b;

    public static final int dp_151 = 0x7f06011c;

    public static final int dp_151_5 = 0x7f06011d;

    public static final int dp_152 = 0x7f06011e;

    public static final int dp_152_5 = 0x7f06011f;

    public static final int dp_153 = 0x7f060120;

    public static final int dp_153_5 = 0x7f060121;

    public static final int dp_154 = 0x7f060122;

    public static final int dp_154_5 = 0x7f060123;

    public static final int dp_155 = 0x7f060124;

    public static final int dp_155_5 = 0x7f060125;

    public static final int dp_156 = 0x7f060126;

    public static final int dp_156_5 = 0x7f060127;

    public static final int dp_157 = 0x7f060128;

    public static final int dp_157_5 = 0x7f060129;

    public static final int dp_158 = 0x7f06012a;

    public static final int dp_158_5 = 0x7f06012b;

    public static final int dp_159 = 0x7f06012c;

    public static final int dp_159_5 = 0x7f06012d;

    public static final int dp_15_5 = 0x7f060119;

    public static final int dp_16 = 0x7f06012e;

    public static final int dp_160 = 0x7f060130;

    public static final int dp_160_5 = 0x7f060131;

    public static final int dp_161 = 0x7f060132;

    public static final int dp_161_5 = 0x7f060133;

    public static final int dp_162 = 0x7f060134;

    public static final int dp_162_5 = 0x7f060135;

    public static final int dp_163 = 0x7f060136;

    public static final int dp_163_5 = 0x7f060137;

    public static final int dp_164 = 0x7f060138;

    public static final int dp_164_5 = 0x7f060139;

    public static final int dp_165 = 0x7f06013a;

    public static final int dp_165_5 = 0x7f06013b;

    public static final int dp_166 = 0x7f06013c;

    public static final int dp_166_5 = 0x7f06013d;

    public static final int dp_167 = 0x7f06013e;

    public static final int dp_167_5 = 0x7f06013f;

    public static final int dp_168 = 0x7f060140;

    public static final int dp_168_5 = 0x7f060141;

    public static final int dp_169 = 0x7f060142;

    public static final int dp_169_5 = 0x7f060143;

    public static final int dp_16_5 = 0x7f06012f;

    public static final int dp_17 = 0x7f060144;

    public static final int dp_170 = 0x7f060146;

    public static final int dp_170_5 = 0x7f060147;

    public static final int dp_171 = 0x7f060148;

    public static final int dp_171_5 = 0x7f060149;

    public static final int dp_172 = 0x7f06014a;

    public static final int dp_172_5 = 0x7f06014b;

    public static final int dp_173 = 0x7f06014c;

    public static final int dp_173_5 = 0x7f06014d;

    public static final int dp_174 = 0x7f06014e;

    public static final int dp_174_5 = 0x7f06014f;

    public static final int dp_175 = 0x7f060150;

    public static final int dp_175_5 = 0x7f060151;

    public static final int dp_176 = 0x7f060152;

    public static final int dp_176_5 = 0x7f060153;

    public static final int dp_177 = 0x7f060154;

    public static final int dp_177_5 = 0x7f060155;

    public static final int dp_178 = 0x7f060156;

    public static final int dp_178_5 = 0x7f060157;

    public static final int dp_179 = 0x7f060158;

    public static final int dp_179_5 = 0x7f060159;

    public static final int dp_17_5 = 0x7f060145;

    public static final int dp_18 = 0x7f06015a;

    public static final int dp_180 = 0x7f06015c;

    public static final int dp_180_5 = 0x7f06015d;

    public static final int dp_181 = 0x7f06015e;

    public static final int dp_181_5 = 0x7f06015f;

    public static final int dp_182 = 0x7f060160;

    public static final int dp_182_5 = 0x7f060161;

    public static final int dp_183 = 0x7f060162;

    public static final int dp_183_5 = 0x7f060163;

    public static final int dp_184 = 0x7f060164;

    public static final int dp_184_5 = 0x7f060165;

    public static final int dp_185 = 0x7f060166;

    public static final int dp_185_5 = 0x7f060167;

    public static final int dp_186 = 0x7f060168;

    public static final int dp_186_5 = 0x7f060169;

    public static final int dp_187 = 0x7f06016a;

    public static final int dp_187_5 = 0x7f06016b;

    public static final int dp_188 = 0x7f06016c;

    public static final int dp_188_5 = 0x7f06016d;

    public static final int dp_189 = 0x7f06016e;

    public static final int dp_189_5 = 0x7f06016f;

    public static final int dp_18_5 = 0x7f06015b;

    public static final int dp_19 = 0x7f060170;

    public static final int dp_190 = 0x7f060172;

    public static final int dp_190_5 = 0x7f060173;

    public static final int dp_191 = 0x7f060174;

    public static final int dp_191_5 = 0x7f060175;

    public static final int dp_192 = 0x7f060176;

    public static final int dp_192_5 = 0x7f060177;

    public static final int dp_193 = 0x7f060178;

    public static final int dp_193_5 = 0x7f060179;

    public static final int dp_194 = 0x7f06017a;

    public static final int dp_194_5 = 0x7f06017b;

    public static final int dp_195 = 0x7f06017c;

    public static final int dp_195_5 = 0x7f06017d;

    public static final int dp_196 = 0x7f06017e;

    public static final int dp_196_5 = 0x7f06017f;

    public static final int dp_197 = 0x7f060180;

    public static final int dp_197_5 = 0x7f060181;

    public static final int dp_198 = 0x7f060182;

    public static final int dp_198_5 = 0x7f060183;

    public static final int dp_199 = 0x7f060184;

    public static final int dp_199_5 = 0x7f060185;

    public static final int dp_19_5 = 0x7f060171;

    public static final int dp_1_5 = 0x7f0600a9;

    public static final int dp_2 = 0x7f060186;

    public static final int dp_20 = 0x7f060188;

    public static final int dp_200 = 0x7f06018a;

    public static final int dp_200_5 = 0x7f06018b;

    public static final int dp_201 = 0x7f06018c;

    public static final int dp_201_5 = 0x7f06018d;

    public static final int dp_202 = 0x7f06018e;

    public static final int dp_202_5 = 0x7f06018f;

    public static final int dp_203 = 0x7f060190;

    public static final int dp_203_5 = 0x7f060191;

    public static final int dp_204 = 0x7f060192;

    public static final int dp_204_5 = 0x7f060193;

    public static final int dp_205 = 0x7f060194;

    public static final int dp_205_5 = 0x7f060195;

    public static final int dp_206 = 0x7f060196;

    public static final int dp_206_5 = 0x7f060197;

    public static final int dp_207 = 0x7f060198;

    public static final int dp_207_5 = 0x7f060199;

    public static final int dp_208 = 0x7f06019a;

    public static final int dp_208_5 = 0x7f06019b;

    public static final int dp_209 = 0x7f06019c;

    public static final int dp_209_5 = 0x7f06019d;

    public static final int dp_20_5 = 0x7f060189;

    public static final int dp_21 = 0x7f06019e;

    public static final int dp_210 = 0x7f0601a0;

    public static final int dp_210_5 = 0x7f0601a1;

    public static final int dp_211 = 0x7f0601a2;

    public static final int dp_211_5 = 0x7f0601a3;

    public static final int dp_212 = 0x7f0601a4;

    public static final int dp_212_5 = 0x7f0601a5;

    public static final int dp_213 = 0x7f0601a6;

    public static final int dp_213_5 = 0x7f0601a7;

    public static final int dp_214 = 0x7f0601a8;

    public static final int dp_214_5 = 0x7f0601a9;

    public static final int dp_215 = 0x7f0601aa;

    public static final int dp_215_5 = 0x7f0601ab;

    public static final int dp_216 = 0x7f0601ac;

    public static final int dp_216_5 = 0x7f0601ad;

    public static final int dp_217 = 0x7f0601ae;

    public static final int dp_217_5 = 0x7f0601af;

    public static final int dp_218 = 0x7f0601b0;

    public static final int dp_218_5 = 0x7f0601b1;

    public static final int dp_219 = 0x7f0601b2;

    public static final int dp_219_5 = 0x7f0601b3;

    public static final int dp_21_5 = 0x7f06019f;

    public static final int dp_22 = 0x7f0601b4;

    public static final int dp_220 = 0x7f0601b6;

    public static final int dp_220_5 = 0x7f0601b7;

    public static final int dp_221 = 0x7f0601b8;

    public static final int dp_221_5 = 0x7f0601b9;

    public static final int dp_222 = 0x7f0601ba;

    public static final int dp_222_5 = 0x7f0601bb;

    public static final int dp_223 = 0x7f0601bc;

    public static final int dp_223_5 = 0x7f0601bd;

    public static final int dp_224 = 0x7f0601be;

    public static final int dp_224_5 = 0x7f0601bf;

    public static final int dp_225 = 0x7f0601c0;

    public static final int dp_225_5 = 0x7f0601c1;

    public static final int dp_226 = 0x7f0601c2;

    public static final int dp_226_5 = 0x7f0601c3;

    public static final int dp_227 = 0x7f0601c4;

    public static final int dp_227_5 = 0x7f0601c5;

    public static final int dp_228 = 0x7f0601c6;

    public static final int dp_228_5 = 0x7f0601c7;

    public static final int dp_229 = 0x7f0601c8;

    public static final int dp_229_5 = 0x7f0601c9;

    public static final int dp_22_5 = 0x7f0601b5;

    public static final int dp_23 = 0x7f0601ca;

    public static final int dp_230 = 0x7f0601cc;

    public static final int dp_230_5 = 0x7f0601cd;

    public static final int dp_231 = 0x7f0601ce;

    public static final int dp_231_5 = 0x7f0601cf;

    public static final int dp_232 = 0x7f0601d0;

    public static final int dp_232_5 = 0x7f0601d1;

    public static final int dp_233 = 0x7f0601d2;

    public static final int dp_233_5 = 0x7f0601d3;

    public static final int dp_234 = 0x7f0601d4;

    public static final int dp_234_5 = 0x7f0601d5;

    public static final int dp_235 = 0x7f0601d6;

    public static final int dp_235_5 = 0x7f0601d7;

    public static final int dp_236 = 0x7f0601d8;

    public static final int dp_236_5 = 0x7f0601d9;

    public static final int dp_237 = 0x7f0601da;

    public static final int dp_237_5 = 0x7f0601db;

    public static final int dp_238 = 0x7f0601dc;

    public static final int dp_238_5 = 0x7f0601dd;

    public static final int dp_239 = 0x7f0601de;

    public static final int dp_239_5 = 0x7f0601df;

    public static final int dp_23_5 = 0x7f0601cb;

    public static final int dp_24 = 0x7f0601e0;

    public static final int dp_240 = 0x7f0601e2;

    public static final int dp_240_5 = 0x7f0601e3;

    public static final int dp_241 = 0x7f0601e4;

    public static final int dp_241_5 = 0x7f0601e5;

    public static final int dp_242 = 0x7f0601e6;

    public static final int dp_242_5 = 0x7f0601e7;

    public static final int dp_243 = 0x7f0601e8;

    public static final int dp_243_5 = 0x7f0601e9;

    public static final int dp_244 = 0x7f0601ea;

    public static final int dp_244_5 = 0x7f0601eb;

    public static final int dp_245 = 0x7f0601ec;

    public static final int dp_245_5 = 0x7f0601ed;

    public static final int dp_246 = 0x7f0601ee;

    public static final int dp_246_5 = 0x7f0601ef;

    public static final int dp_247 = 0x7f0601f0;

    public static final int dp_247_5 = 0x7f0601f1;

    public static final int dp_248 = 0x7f0601f2;

    public static final int dp_248_5 = 0x7f0601f3;

    public static final int dp_249 = 0x7f0601f4;

    public static final int dp_249_5 = 0x7f0601f5;

    public static final int dp_24_5 = 0x7f0601e1;

    public static final int dp_25 = 0x7f0601f6;

    public static final int dp_250 = 0x7f0601f8;

    public static final int dp_250_5 = 0x7f0601f9;

    public static final int dp_251 = 0x7f0601fa;

    public static final int dp_251_5 = 0x7f0601fb;

    public static final int dp_252 = 0x7f0601fc;

    public static final int dp_252_5 = 0x7f0601fd;

    public static final int dp_253 = 0x7f0601fe;

    public static final int dp_253_5 = 0x7f0601ff;

    public static final int dp_254 = 0x7f060200;

    public static final int dp_254_5 = 0x7f060201;

    public static final int dp_255 = 0x7f060202;

    public static final int dp_255_5 = 0x7f060203;

    public static final int dp_256 = 0x7f060204;

    public static final int dp_256_5 = 0x7f060205;

    public static final int dp_257 = 0x7f060206;

    public static final int dp_257_5 = 0x7f060207;

    public static final int dp_258 = 0x7f060208;

    public static final int dp_258_5 = 0x7f060209;

    public static final int dp_259 = 0x7f06020a;

    public static final int dp_259_5 = 0x7f06020b;

    public static final int dp_25_5 = 0x7f0601f7;

    public static final int dp_26 = 0x7f06020c;

    public static final int dp_260 = 0x7f06020e;

    public static final int dp_260_5 = 0x7f06020f;

    public static final int dp_261 = 0x7f060210;

    public static final int dp_261_5 = 0x7f060211;

    public static final int dp_262 = 0x7f060212;

    public static final int dp_262_5 = 0x7f060213;

    public static final int dp_263 = 0x7f060214;

    public static final int dp_263_5 = 0x7f060215;

    public static final int dp_264 = 0x7f060216;

    public static final int dp_264_5 = 0x7f060217;

    public static final int dp_265 = 0x7f060218;

    public static final int dp_265_5 = 0x7f060219;

    public static final int dp_266 = 0x7f06021a;

    public static final int dp_266_5 = 0x7f06021b;

    public static final int dp_267 = 0x7f06021c;

    public static final int dp_267_5 = 0x7f06021d;

    public static final int dp_268 = 0x7f06021e;

    public static final int dp_268_5 = 0x7f06021f;

    public static final int dp_269 = 0x7f060220;

    public static final int dp_269_5 = 0x7f060221;

    public static final int dp_26_5 = 0x7f06020d;

    public static final int dp_27 = 0x7f060222;

    public static final int dp_270 = 0x7f060224;

    public static final int dp_270_5 = 0x7f060225;

    public static final int dp_271 = 0x7f060226;

    public static final int dp_271_5 = 0x7f060227;

    public static final int dp_272 = 0x7f060228;

    public static final int dp_272_5 = 0x7f060229;

    public static final int dp_273 = 0x7f06022a;

    public static final int dp_273_5 = 0x7f06022b;

    public static final int dp_274 = 0x7f06022c;

    public static final int dp_274_5 = 0x7f06022d;

    public static final int dp_275 = 0x7f06022e;

    public static final int dp_275_5 = 0x7f06022f;

    public static final int dp_276 = 0x7f060230;

    public static final int dp_276_5 = 0x7f060231;

    public static final int dp_277 = 0x7f060232;

    public static final int dp_277_5 = 0x7f060233;

    public static final int dp_278 = 0x7f060234;

    public static final int dp_278_5 = 0x7f060235;

    public static final int dp_279 = 0x7f060236;

    public static final int dp_279_5 = 0x7f060237;

    public static final int dp_27_5 = 0x7f060223;

    public static final int dp_28 = 0x7f060238;

    public static final int dp_280 = 0x7f06023a;

    public static final int dp_280_5 = 0x7f06023b;

    public static final int dp_281 = 0x7f06023c;

    public static final int dp_281_5 = 0x7f06023d;

    public static final int dp_282 = 0x7f06023e;

    public static final int dp_282_5 = 0x7f06023f;

    public static final int dp_283 = 0x7f060240;

    public static final int dp_283_5 = 0x7f060241;

    public static final int dp_284 = 0x7f060242;

    public static final int dp_284_5 = 0x7f060243;

    public static final int dp_285 = 0x7f060244;

    public static final int dp_285_5 = 0x7f060245;

    public static final int dp_286 = 0x7f060246;

    public static final int dp_286_5 = 0x7f060247;

    public static final int dp_287 = 0x7f060248;

    public static final int dp_287_5 = 0x7f060249;

    public static final int dp_288 = 0x7f06024a;

    public static final int dp_288_5 = 0x7f06024b;

    public static final int dp_289 = 0x7f06024c;

    public static final int dp_289_5 = 0x7f06024d;

    public static final int dp_28_5 = 0x7f060239;

    public static final int dp_29 = 0x7f06024e;

    public static final int dp_290 = 0x7f060250;

    public static final int dp_290_5 = 0x7f060251;

    public static final int dp_291 = 0x7f060252;

    public static final int dp_291_5 = 0x7f060253;

    public static final int dp_292 = 0x7f060254;

    public static final int dp_292_5 = 0x7f060255;

    public static final int dp_293 = 0x7f060256;

    public static final int dp_293_5 = 0x7f060257;

    public static final int dp_294 = 0x7f060258;

    public static final int dp_294_5 = 0x7f060259;

    public static final int dp_295 = 0x7f06025a;

    public static final int dp_295_5 = 0x7f06025b;

    public static final int dp_296 = 0x7f06025c;

    public static final int dp_296_5 = 0x7f06025d;

    public static final int dp_297 = 0x7f06025e;

    public static final int dp_297_5 = 0x7f06025f;

    public static final int dp_298 = 0x7f060260;

    public static final int dp_298_5 = 0x7f060261;

    public static final int dp_299 = 0x7f060262;

    public static final int dp_299_5 = 0x7f060263;

    public static final int dp_29_5 = 0x7f06024f;

    public static final int dp_2_5 = 0x7f060187;

    public static final int dp_3 = 0x7f060264;

    public static final int dp_30 = 0x7f060266;

    public static final int dp_300 = 0x7f060268;

    public static final int dp_300_5 = 0x7f060269;

    public static final int dp_301 = 0x7f06026a;

    public static final int dp_301_5 = 0x7f06026b;

    public static final int dp_302 = 0x7f06026c;

    public static final int dp_302_5 = 0x7f06026d;

    public static final int dp_303 = 0x7f06026e;

    public static final int dp_303_5 = 0x7f06026f;

    public static final int dp_304 = 0x7f060270;

    public static final int dp_304_5 = 0x7f060271;

    public static final int dp_305 = 0x7f060272;

    public static final int dp_305_5 = 0x7f060273;

    public static final int dp_306 = 0x7f060274;

    public static final int dp_306_5 = 0x7f060275;

    public static final int dp_307 = 0x7f060276;

    public static final int dp_307_5 = 0x7f060277;

    public static final int dp_308 = 0x7f060278;

    public static final int dp_308_5 = 0x7f060279;

    public static final int dp_309 = 0x7f06027a;

    public static final int dp_309_5 = 0x7f06027b;

    public static final int dp_30_5 = 0x7f060267;

    public static final int dp_31 = 0x7f06027c;

    public static final int dp_310 = 0x7f06027e;

    public static final int dp_310_5 = 0x7f06027f;

    public static final int dp_311 = 0x7f060280;

    public static final int dp_311_5 = 0x7f060281;

    public static final int dp_312 = 0x7f060282;

    public static final int dp_312_5 = 0x7f060283;

    public static final int dp_313 = 0x7f060284;

    public static final int dp_313_5 = 0x7f060285;

    public static final int dp_314 = 0x7f060286;

    public static final int dp_314_5 = 0x7f060287;

    public static final int dp_315 = 0x7f060288;

    public static final int dp_315_5 = 0x7f060289;

    public static final int dp_316 = 0x7f06028a;

    public static final int dp_316_5 = 0x7f06028b;

    public static final int dp_317 = 0x7f06028c;

    public static final int dp_317_5 = 0x7f06028d;

    public static final int dp_318 = 0x7f06028e;

    public static final int dp_318_5 = 0x7f06028f;

    public static final int dp_319 = 0x7f060290;

    public static final int dp_319_5 = 0x7f060291;

    public static final int dp_31_5 = 0x7f06027d;

    public static final int dp_32 = 0x7f060292;

    public static final int dp_320 = 0x7f060294;

    public static final int dp_320_5 = 0x7f060295;

    public static final int dp_321 = 0x7f060296;

    public static final int dp_321_5 = 0x7f060297;

    public static final int dp_322 = 0x7f060298;

    public static final int dp_322_5 = 0x7f060299;

    public static final int dp_323 = 0x7f06029a;

    public static final int dp_323_5 = 0x7f06029b;

    public static final int dp_324 = 0x7f06029c;

    public static final int dp_324_5 = 0x7f06029d;

    public static final int dp_325 = 0x7f06029e;

    public static final int dp_325_5 = 0x7f06029f;

    public static final int dp_326 = 0x7f0602a0;

    public static final int dp_326_5 = 0x7f0602a1;

    public static final int dp_327 = 0x7f0602a2;

    public static final int dp_327_5 = 0x7f0602a3;

    public static final int dp_328 = 0x7f0602a4;

    public static final int dp_328_5 = 0x7f0602a5;

    public static final int dp_329 = 0x7f0602a6;

    public static final int dp_329_5 = 0x7f0602a7;

    public static final int dp_32_5 = 0x7f060293;

    public static final int dp_33 = 0x7f0602a8;

    public static final int dp_330 = 0x7f0602aa;

    public static final int dp_330_5 = 0x7f0602ab;

    public static final int dp_331 = 0x7f0602ac;

    public static final int dp_331_5 = 0x7f0602ad;

    public static final int dp_332 = 0x7f0602ae;

    public static final int dp_332_5 = 0x7f0602af;

    public static final int dp_333 = 0x7f0602b0;

    public static final int dp_333_5 = 0x7f0602b1;

    public static final int dp_334 = 0x7f0602b2;

    public static final int dp_334_5 = 0x7f0602b3;

    public static final int dp_335 = 0x7f0602b4;

    public static final int dp_335_5 = 0x7f0602b5;

    public static final int dp_336 = 0x7f0602b6;

    public static final int dp_336_5 = 0x7f0602b7;

    public static final int dp_337 = 0x7f0602b8;

    public static final int dp_337_5 = 0x7f0602b9;

    public static final int dp_338 = 0x7f0602ba;

    public static final int dp_338_5 = 0x7f0602bb;

    public static final int dp_339 = 0x7f0602bc;

    public static final int dp_339_5 = 0x7f0602bd;

    public static final int dp_33_5 = 0x7f0602a9;

    public static final int dp_34 = 0x7f0602be;

    public static final int dp_340 = 0x7f0602c0;

    public static final int dp_340_5 = 0x7f0602c1;

    public static final int dp_341 = 0x7f0602c2;

    public static final int dp_341_5 = 0x7f0602c3;

    public static final int dp_342 = 0x7f0602c4;

    public static final int dp_342_5 = 0x7f0602c5;

    public static final int dp_343 = 0x7f0602c6;

    public static final int dp_343_5 = 0x7f0602c7;

    public static final int dp_344 = 0x7f0602c8;

    public static final int dp_344_5 = 0x7f0602c9;

    public static final int dp_345 = 0x7f0602ca;

    public static final int dp_345_5 = 0x7f0602cb;

    public static final int dp_346 = 0x7f0602cc;

    public static final int dp_346_5 = 0x7f0602cd;

    public static final int dp_347 = 0x7f0602ce;

    public static final int dp_347_5 = 0x7f0602cf;

    public static final int dp_348 = 0x7f0602d0;

    public static final int dp_348_5 = 0x7f0602d1;

    public static final int dp_349 = 0x7f0602d2;

    public static final int dp_349_5 = 0x7f0602d3;

    public static final int dp_34_5 = 0x7f0602bf;

    public static final int dp_35 = 0x7f0602d4;

    public static final int dp_350 = 0x7f0602d6;

    public static final int dp_350_5 = 0x7f0602d7;

    public static final int dp_351 = 0x7f0602d8;

    public static final int dp_351_5 = 0x7f0602d9;

    public static final int dp_352 = 0x7f0602da;

    public static final int dp_352_5 = 0x7f0602db;

    public static final int dp_353 = 0x7f0602dc;

    public static final int dp_353_5 = 0x7f0602dd;

    public static final int dp_354 = 0x7f0602de;

    public static final int dp_354_5 = 0x7f0602df;

    public static final int dp_355 = 0x7f0602e0;

    public static final int dp_355_5 = 0x7f0602e1;

    public static final int dp_356 = 0x7f0602e2;

    public static final int dp_356_5 = 0x7f0602e3;

    public static final int dp_357 = 0x7f0602e4;

    public static final int dp_357_5 = 0x7f0602e5;

    public static final int dp_358 = 0x7f0602e6;

    public static final int dp_358_5 = 0x7f0602e7;

    public static final int dp_359 = 0x7f0602e8;

    public static final int dp_359_5 = 0x7f0602e9;

    public static final int dp_35_5 = 0x7f0602d5;

    public static final int dp_36 = 0x7f0602ea;

    public static final int dp_360 = 0x7f0602ec;

    public static final int dp_360_5 = 0x7f0602ed;

    public static final int dp_361 = 0x7f0602ee;

    public static final int dp_361_5 = 0x7f0602ef;

    public static final int dp_362 = 0x7f0602f0;

    public static final int dp_362_5 = 0x7f0602f1;

    public static final int dp_363 = 0x7f0602f2;

    public static final int dp_363_5 = 0x7f0602f3;

    public static final int dp_364 = 0x7f0602f4;

    public static final int dp_364_5 = 0x7f0602f5;

    public static final int dp_365 = 0x7f0602f6;

    public static final int dp_365_5 = 0x7f0602f7;

    public static final int dp_366 = 0x7f0602f8;

    public static final int dp_366_5 = 0x7f0602f9;

    public static final int dp_367 = 0x7f0602fa;

    public static final int dp_367_5 = 0x7f0602fb;

    public static final int dp_368 = 0x7f0602fc;

    public static final int dp_368_5 = 0x7f0602fd;

    public static final int dp_369 = 0x7f0602fe;

    public static final int dp_369_5 = 0x7f0602ff;

    public static final int dp_36_5 = 0x7f0602eb;

    public static final int dp_37 = 0x7f060300;

    public static final int dp_370 = 0x7f060302;

    public static final int dp_370_5 = 0x7f060303;

    public static final int dp_371 = 0x7f060304;

    public static final int dp_371_5 = 0x7f060305;

    public static final int dp_372 = 0x7f060306;

    public static final int dp_372_5 = 0x7f060307;

    public static final int dp_373 = 0x7f060308;

    public static final int dp_373_5 = 0x7f060309;

    public static final int dp_374 = 0x7f06030a;

    public static final int dp_374_5 = 0x7f06030b;

    public static final int dp_375 = 0x7f06030c;

    public static final int dp_375_5 = 0x7f06030d;

    public static final int dp_376 = 0x7f06030e;

    public static final int dp_376_5 = 0x7f06030f;

    public static final int dp_377 = 0x7f060310;

    public static final int dp_377_5 = 0x7f060311;

    public static final int dp_378 = 0x7f060312;

    public static final int dp_378_5 = 0x7f060313;

    public static final int dp_379 = 0x7f060314;

    public static final int dp_379_5 = 0x7f060315;

    public static final int dp_37_5 = 0x7f060301;

    public static final int dp_38 = 0x7f060316;

    public static final int dp_380 = 0x7f060318;

    public static final int dp_380_5 = 0x7f060319;

    public static final int dp_381 = 0x7f06031a;

    public static final int dp_381_5 = 0x7f06031b;

    public static final int dp_382 = 0x7f06031c;

    public static final int dp_382_5 = 0x7f06031d;

    public static final int dp_383 = 0x7f06031e;

    public static final int dp_383_5 = 0x7f06031f;

    public static final int dp_384 = 0x7f060320;

    public static final int dp_384_5 = 0x7f060321;

    public static final int dp_385 = 0x7f060322;

    public static final int dp_385_5 = 0x7f060323;

    public static final int dp_386 = 0x7f060324;

    public static final int dp_386_5 = 0x7f060325;

    public static final int dp_387 = 0x7f060326;

    public static final int dp_387_5 = 0x7f060327;

    public static final int dp_388 = 0x7f060328;

    public static final int dp_388_5 = 0x7f060329;

    public static final int dp_389 = 0x7f06032a;

    public static final int dp_389_5 = 0x7f06032b;

    public static final int dp_38_5 = 0x7f060317;

    public static final int dp_39 = 0x7f06032c;

    public static final int dp_390 = 0x7f06032e;

    public static final int dp_390_5 = 0x7f06032f;

    public static final int dp_391 = 0x7f060330;

    public static final int dp_391_5 = 0x7f060331;

    public static final int dp_392 = 0x7f060332;

    public static final int dp_392_5 = 0x7f060333;

    public static final int dp_393 = 0x7f060334;

    public static final int dp_393_5 = 0x7f060335;

    public static final int dp_394 = 0x7f060336;

    public static final int dp_394_5 = 0x7f060337;

    public static final int dp_395 = 0x7f060338;

    public static final int dp_395_5 = 0x7f060339;

    public static final int dp_396 = 0x7f06033a;

    public static final int dp_396_5 = 0x7f06033b;

    public static final int dp_397 = 0x7f06033c;

    public static final int dp_397_5 = 0x7f06033d;

    public static final int dp_398 = 0x7f06033e;

    public static final int dp_398_5 = 0x7f06033f;

    public static final int dp_399 = 0x7f060340;

    public static final int dp_399_5 = 0x7f060341;

    public static final int dp_39_5 = 0x7f06032d;

    public static final int dp_3_5 = 0x7f060265;

    public static final int dp_4 = 0x7f060342;

    public static final int dp_40 = 0x7f060344;

    public static final int dp_400 = 0x7f060346;

    public static final int dp_400_5 = 0x7f060347;

    public static final int dp_401 = 0x7f060348;

    public static final int dp_401_5 = 0x7f060349;

    public static final int dp_402 = 0x7f06034a;

    public static final int dp_402_5 = 0x7f06034b;

    public static final int dp_403 = 0x7f06034c;

    public static final int dp_403_5 = 0x7f06034d;

    public static final int dp_404 = 0x7f06034e;

    public static final int dp_404_5 = 0x7f06034f;

    public static final int dp_405 = 0x7f060350;

    public static final int dp_405_5 = 0x7f060351;

    public static final int dp_406 = 0x7f060352;

    public static final int dp_406_5 = 0x7f060353;

    public static final int dp_407 = 0x7f060354;

    public static final int dp_407_5 = 0x7f060355;

    public static final int dp_408 = 0x7f060356;

    public static final int dp_408_5 = 0x7f060357;

    public static final int dp_409 = 0x7f060358;

    public static final int dp_409_5 = 0x7f060359;

    public static final int dp_40_5 = 0x7f060345;

    public static final int dp_41 = 0x7f06035a;

    public static final int dp_410 = 0x7f06035c;

    public static final int dp_410_5 = 0x7f06035d;

    public static final int dp_411 = 0x7f06035e;

    public static final int dp_411_5 = 0x7f06035f;

    public static final int dp_412 = 0x7f060360;

    public static final int dp_412_5 = 0x7f060361;

    public static final int dp_413 = 0x7f060362;

    public static final int dp_413_5 = 0x7f060363;

    public static final int dp_414 = 0x7f060364;

    public static final int dp_414_5 = 0x7f060365;

    public static final int dp_415 = 0x7f060366;

    public static final int dp_415_5 = 0x7f060367;

    public static final int dp_416 = 0x7f060368;

    public static final int dp_416_5 = 0x7f060369;

    public static final int dp_417 = 0x7f06036a;

    public static final int dp_417_5 = 0x7f06036b;

    public static final int dp_418 = 0x7f06036c;

    public static final int dp_418_5 = 0x7f06036d;

    public static final int dp_419 = 0x7f06036e;

    public static final int dp_419_5 = 0x7f06036f;

    public static final int dp_41_5 = 0x7f06035b;

    public static final int dp_42 = 0x7f060370;

    public static final int dp_420 = 0x7f060372;

    public static final int dp_420_5 = 0x7f060373;

    public static final int dp_421 = 0x7f060374;

    public static final int dp_421_5 = 0x7f060375;

    public static final int dp_422 = 0x7f060376;

    public static final int dp_422_5 = 0x7f060377;

    public static final int dp_423 = 0x7f060378;

    public static final int dp_423_5 = 0x7f060379;

    public static final int dp_424 = 0x7f06037a;

    public static final int dp_424_5 = 0x7f06037b;

    public static final int dp_425 = 0x7f06037c;

    public static final int dp_425_5 = 0x7f06037d;

    public static final int dp_426 = 0x7f06037e;

    public static final int dp_426_5 = 0x7f06037f;

    public static final int dp_427 = 0x7f060380;

    public static final int dp_427_5 = 0x7f060381;

    public static final int dp_428 = 0x7f060382;

    public static final int dp_428_5 = 0x7f060383;

    public static final int dp_429 = 0x7f060384;

    public static final int dp_429_5 = 0x7f060385;

    public static final int dp_42_5 = 0x7f060371;

    public static final int dp_43 = 0x7f060386;

    public static final int dp_430 = 0x7f060388;

    public static final int dp_430_5 = 0x7f060389;

    public static final int dp_431 = 0x7f06038a;

    public static final int dp_431_5 = 0x7f06038b;

    public static final int dp_432 = 0x7f06038c;

    public static final int dp_432_5 = 0x7f06038d;

    public static final int dp_433 = 0x7f06038e;

    public static final int dp_433_5 = 0x7f06038f;

    public static final int dp_434 = 0x7f060390;

    public static final int dp_434_5 = 0x7f060391;

    public static final int dp_435 = 0x7f060392;

    public static final int dp_435_5 = 0x7f060393;

    public static final int dp_436 = 0x7f060394;

    public static final int dp_436_5 = 0x7f060395;

    public static final int dp_437 = 0x7f060396;

    public static final int dp_437_5 = 0x7f060397;

    public static final int dp_438 = 0x7f060398;

    public static final int dp_438_5 = 0x7f060399;

    public static final int dp_439 = 0x7f06039a;

    public static final int dp_439_5 = 0x7f06039b;

    public static final int dp_43_5 = 0x7f060387;

    public static final int dp_44 = 0x7f06039c;

    public static final int dp_440 = 0x7f06039e;

    public static final int dp_440_5 = 0x7f06039f;

    public static final int dp_441 = 0x7f0603a0;

    public static final int dp_441_5 = 0x7f0603a1;

    public static final int dp_442 = 0x7f0603a2;

    public static final int dp_442_5 = 0x7f0603a3;

    public static final int dp_443 = 0x7f0603a4;

    public static final int dp_443_5 = 0x7f0603a5;

    public static final int dp_444 = 0x7f0603a6;

    public static final int dp_444_5 = 0x7f0603a7;

    public static final int dp_445 = 0x7f0603a8;

    public static final int dp_445_5 = 0x7f0603a9;

    public static final int dp_446 = 0x7f0603aa;

    public static final int dp_446_5 = 0x7f0603ab;

    public static final int dp_447 = 0x7f0603ac;

    public static final int dp_447_5 = 0x7f0603ad;

    public static final int dp_448 = 0x7f0603ae;

    public static final int dp_448_5 = 0x7f0603af;

    public static final int dp_449 = 0x7f0603b0;

    public static final int dp_449_5 = 0x7f0603b1;

    public static final int dp_44_5 = 0x7f06039d;

    public static final int dp_45 = 0x7f0603b2;

    public static final int dp_450 = 0x7f0603b4;

    public static final int dp_450_5 = 0x7f0603b5;

    public static final int dp_451 = 0x7f0603b6;

    public static final int dp_451_5 = 0x7f0603b7;

    public static final int dp_452 = 0x7f0603b8;

    public static final int dp_452_5 = 0x7f0603b9;

    public static final int dp_453 = 0x7f0603ba;

    public static final int dp_453_5 = 0x7f0603bb;

    public static final int dp_454 = 0x7f0603bc;

    public static final int dp_454_5 = 0x7f0603bd;

    public static final int dp_455 = 0x7f0603be;

    public static final int dp_455_5 = 0x7f0603bf;

    public static final int dp_456 = 0x7f0603c0;

    public static final int dp_456_5 = 0x7f0603c1;

    public static final int dp_457 = 0x7f0603c2;

    public static final int dp_457_5 = 0x7f0603c3;

    public static final int dp_458 = 0x7f0603c4;

    public static final int dp_458_5 = 0x7f0603c5;

    public static final int dp_459 = 0x7f0603c6;

    public static final int dp_459_5 = 0x7f0603c7;

    public static final int dp_45_5 = 0x7f0603b3;

    public static final int dp_46 = 0x7f0603c8;

    public static final int dp_460 = 0x7f0603ca;

    public static final int dp_460_5 = 0x7f0603cb;

    public static final int dp_461 = 0x7f0603cc;

    public static final int dp_461_5 = 0x7f0603cd;

    public static final int dp_462 = 0x7f0603ce;

    public static final int dp_462_5 = 0x7f0603cf;

    public static final int dp_463 = 0x7f0603d0;

    public static final int dp_463_5 = 0x7f0603d1;

    public static final int dp_464 = 0x7f0603d2;

    public static final int dp_464_5 = 0x7f0603d3;

    public static final int dp_465 = 0x7f0603d4;

    public static final int dp_465_5 = 0x7f0603d5;

    public static final int dp_466 = 0x7f0603d6;

    public static final int dp_466_5 = 0x7f0603d7;

    public static final int dp_467 = 0x7f0603d8;

    public static final int dp_467_5 = 0x7f0603d9;

    public static final int dp_468 = 0x7f0603da;

    public static final int dp_468_5 = 0x7f0603db;

    public static final int dp_469 = 0x7f0603dc;

    public static final int dp_469_5 = 0x7f0603dd;

    public static final int dp_46_5 = 0x7f0603c9;

    public static final int dp_47 = 0x7f0603de;

    public static final int dp_470 = 0x7f0603e0;

    public static final int dp_470_5 = 0x7f0603e1;

    public static final int dp_471 = 0x7f0603e2;

    public static final int dp_471_5 = 0x7f0603e3;

    public static final int dp_472 = 0x7f0603e4;

    public static final int dp_472_5 = 0x7f0603e5;

    public static final int dp_473 = 0x7f0603e6;

    public static final int dp_473_5 = 0x7f0603e7;

    public static final int dp_474 = 0x7f0603e8;

    public static final int dp_474_5 = 0x7f0603e9;

    public static final int dp_475 = 0x7f0603ea;

    public static final int dp_475_5 = 0x7f0603eb;

    public static final int dp_476 = 0x7f0603ec;

    public static final int dp_476_5 = 0x7f0603ed;

    public static final int dp_477 = 0x7f0603ee;

    public static final int dp_477_5 = 0x7f0603ef;

    public static final int dp_478 = 0x7f0603f0;

    public static final int dp_478_5 = 0x7f0603f1;

    public static final int dp_479 = 0x7f0603f2;

    public static final int dp_479_5 = 0x7f0603f3;

    public static final int dp_47_5 = 0x7f0603df;

    public static final int dp_48 = 0x7f0603f4;

    public static final int dp_480 = 0x7f0603f6;

    public static final int dp_480_5 = 0x7f0603f7;

    public static final int dp_481 = 0x7f0603f8;

    public static final int dp_481_5 = 0x7f0603f9;

    public static final int dp_482 = 0x7f0603fa;

    public static final int dp_482_5 = 0x7f0603fb;

    public static final int dp_483 = 0x7f0603fc;

    public static final int dp_483_5 = 0x7f0603fd;

    public static final int dp_484 = 0x7f0603fe;

    public static final int dp_484_5 = 0x7f0603ff;

    public static final int dp_485 = 0x7f060400;

    public static final int dp_485_5 = 0x7f060401;

    public static final int dp_486 = 0x7f060402;

    public static final int dp_486_5 = 0x7f060403;

    public static final int dp_487 = 0x7f060404;

    public static final int dp_487_5 = 0x7f060405;

    public static final int dp_488 = 0x7f060406;

    public static final int dp_488_5 = 0x7f060407;

    public static final int dp_489 = 0x7f060408;

    public static final int dp_489_5 = 0x7f060409;

    public static final int dp_48_5 = 0x7f0603f5;

    public static final int dp_49 = 0x7f06040a;

    public static final int dp_490 = 0x7f06040c;

    public static final int dp_490_5 = 0x7f06040d;

    public static final int dp_491 = 0x7f06040e;

    public static final int dp_491_5 = 0x7f06040f;

    public static final int dp_492 = 0x7f060410;

    public static final int dp_492_5 = 0x7f060411;

    public static final int dp_493 = 0x7f060412;

    public static final int dp_493_5 = 0x7f060413;

    public static final int dp_494 = 0x7f060414;

    public static final int dp_494_5 = 0x7f060415;

    public static final int dp_495 = 0x7f060416;

    public static final int dp_495_5 = 0x7f060417;

    public static final int dp_496 = 0x7f060418;

    public static final int dp_496_5 = 0x7f060419;

    public static final int dp_497 = 0x7f06041a;

    public static final int dp_497_5 = 0x7f06041b;

    public static final int dp_498 = 0x7f06041c;

    public static final int dp_498_5 = 0x7f06041d;

    public static final int dp_499 = 0x7f06041e;

    public static final int dp_499_5 = 0x7f06041f;

    public static final int dp_49_5 = 0x7f06040b;

    public static final int dp_4_5 = 0x7f060343;

    public static final int dp_5 = 0x7f060420;

    public static final int dp_50 = 0x7f060422;

    public static final int dp_50_1 = 0x7f060424;

    public static final int dp_50_5 = 0x7f060423;

    public static final int dp_51 = 0x7f060425;

    public static final int dp_51_5 = 0x7f060426;

    public static final int dp_52 = 0x7f060427;

    public static final int dp_52_5 = 0x7f060428;

    public static final int dp_53 = 0x7f060429;

    public static final int dp_53_5 = 0x7f06042a;

    public static final int dp_54 = 0x7f06042b;

    public static final int dp_54_5 = 0x7f06042c;

    public static final int dp_55 = 0x7f06042d;

    public static final int dp_55_5 = 0x7f06042e;

    public static final int dp_56 = 0x7f06042f;

    public static final int dp_56_5 = 0x7f060430;

    public static final int dp_57 = 0x7f060431;

    public static final int dp_57_5 = 0x7f060432;

    public static final int dp_58 = 0x7f060433;

    public static final int dp_58_5 = 0x7f060434;

    public static final int dp_59 = 0x7f060435;

    public static final int dp_59_5 = 0x7f060436;

    public static final int dp_5_5 = 0x7f060421;

    public static final int dp_6 = 0x7f060437;

    public static final int dp_60 = 0x7f060439;

    public static final int dp_60_5 = 0x7f06043a;

    public static final int dp_61 = 0x7f06043b;

    public static final int dp_61_5 = 0x7f06043c;

    public static final int dp_62 = 0x7f06043d;

    public static final int dp_62_5 = 0x7f06043e;

    public static final int dp_63 = 0x7f06043f;

    public static final int dp_63_5 = 0x7f060440;

    public static final int dp_64 = 0x7f060441;

    public static final int dp_64_5 = 0x7f060442;

    public static final int dp_65 = 0x7f060443;

    public static final int dp_65_5 = 0x7f060444;

    public static final int dp_66 = 0x7f060445;

    public static final int dp_66_5 = 0x7f060446;

    public static final int dp_67 = 0x7f060447;

    public static final int dp_67_5 = 0x7f060448;

    public static final int dp_68 = 0x7f060449;

    public static final int dp_68_5 = 0x7f06044a;

    public static final int dp_69 = 0x7f06044b;

    public static final int dp_69_5 = 0x7f06044c;

    public static final int dp_6_5 = 0x7f060438;

    public static final int dp_7 = 0x7f06044d;

    public static final int dp_70 = 0x7f06044f;

    public static final int dp_70_5 = 0x7f060450;

    public static final int dp_71 = 0x7f060451;

    public static final int dp_71_5 = 0x7f060452;

    public static final int dp_72 = 0x7f060453;

    public static final int dp_72_5 = 0x7f060454;

    public static final int dp_73 = 0x7f060455;

    public static final int dp_73_5 = 0x7f060456;

    public static final int dp_74 = 0x7f060457;

    public static final int dp_74_5 = 0x7f060458;

    public static final int dp_75 = 0x7f060459;

    public static final int dp_75_5 = 0x7f06045a;

    public static final int dp_76 = 0x7f06045b;

    public static final int dp_76_5 = 0x7f06045c;

    public static final int dp_77 = 0x7f06045d;

    public static final int dp_77_5 = 0x7f06045e;

    public static final int dp_78 = 0x7f06045f;

    public static final int dp_78_5 = 0x7f060460;

    public static final int dp_79 = 0x7f060461;

    public static final int dp_79_5 = 0x7f060462;

    public static final int dp_7_5 = 0x7f06044e;

    public static final int dp_8 = 0x7f060463;

    public static final int dp_80 = 0x7f060465;

    public static final int dp_80_5 = 0x7f060466;

    public static final int dp_81 = 0x7f060467;

    public static final int dp_81_5 = 0x7f060468;

    public static final int dp_82 = 0x7f060469;

    public static final int dp_82_5 = 0x7f06046a;

    public static final int dp_83 = 0x7f06046b;

    public static final int dp_83_5 = 0x7f06046c;

    public static final int dp_84 = 0x7f06046d;

    public static final int dp_84_5 = 0x7f06046e;

    public static final int dp_85 = 0x7f06046f;

    public static final int dp_85_5 = 0x7f060470;

    public static final int dp_86 = 0x7f060471;

    public static final int dp_86_5 = 0x7f060472;

    public static final int dp_87 = 0x7f060473;

    public static final int dp_87_5 = 0x7f060474;

    public static final int dp_88 = 0x7f060475;

    public static final int dp_88_5 = 0x7f060476;

    public static final int dp_89 = 0x7f060477;

    public static final int dp_89_5 = 0x7f060478;

    public static final int dp_8_5 = 0x7f060464;

    public static final int dp_9 = 0x7f060479;

    public static final int dp_90 = 0x7f06047b;

    public static final int dp_90_5 = 0x7f06047c;

    public static final int dp_91 = 0x7f06047d;

    public static final int dp_91_5 = 0x7f06047e;

    public static final int dp_92 = 0x7f06047f;

    public static final int dp_92_5 = 0x7f060480;

    public static final int dp_93 = 0x7f060481;

    public static final int dp_93_5 = 0x7f060482;

    public static final int dp_94 = 0x7f060483;

    public static final int dp_94_5 = 0x7f060484;

    public static final int dp_95 = 0x7f060485;

    public static final int dp_95_5 = 0x7f060486;

    public static final int dp_96 = 0x7f060487;

    public static final int dp_96_5 = 0x7f060488;

    public static final int dp_97 = 0x7f060489;

    public static final int dp_97_5 = 0x7f06048a;

    public static final int dp_98 = 0x7f06048b;

    public static final int dp_98_5 = 0x7f06048c;

    public static final int dp_99 = 0x7f06048d;

    public static final int dp_99_5 = 0x7f06048e;

    public static final int dp_9_5 = 0x7f06047a;

    public static final int sp_0 = 0x7f0605a9;

    public static final int sp_1 = 0x7f0605aa;

    public static final int sp_10 = 0x7f0605ab;

    public static final int sp_11 = 0x7f0605ac;

    public static final int sp_12 = 0x7f0605ad;

    public static final int sp_13 = 0x7f0605ae;

    public static final int sp_14 = 0x7f0605af;

    public static final int sp_15 = 0x7f0605b0;

    public static final int sp_16 = 0x7f0605b1;

    public static final int sp_17 = 0x7f0605b2;

    public static final int sp_18 = 0x7f0605b3;

    public static final int sp_19 = 0x7f0605b4;

    public static final int sp_2 = 0x7f0605b5;

    public static final int sp_20 = 0x7f0605b6;

    public static final int sp_21 = 0x7f0605b7;

    public static final int sp_22 = 0x7f0605b8;

    public static final int sp_23 = 0x7f0605b9;

    public static final int sp_24 = 0x7f0605ba;

    public static final int sp_25 = 0x7f0605bb;

    public static final int sp_26 = 0x7f0605bc;

    public static final int sp_27 = 0x7f0605bd;

    public static final int sp_28 = 0x7f0605be;

    public static final int sp_29 = 0x7f0605bf;

    public static final int sp_3 = 0x7f0605c0;

    public static final int sp_30 = 0x7f0605c1;

    public static final int sp_31 = 0x7f0605c2;

    public static final int sp_32 = 0x7f0605c3;

    public static final int sp_33 = 0x7f0605c4;

    public static final int sp_34 = 0x7f0605c5;

    public static final int sp_35 = 0x7f0605c6;

    public static final int sp_36 = 0x7f0605c7;

    public static final int sp_37 = 0x7f0605c8;

    public static final int sp_38 = 0x7f0605c9;

    public static final int sp_39 = 0x7f0605ca;

    public static final int sp_4 = 0x7f0605cb;

    public static final int sp_40 = 0x7f0605cc;

    public static final int sp_41 = 0x7f0605cd;

    public static final int sp_42 = 0x7f0605ce;

    public static final int sp_43 = 0x7f0605cf;

    public static final int sp_44 = 0x7f0605d0;

    public static final int sp_45 = 0x7f0605d1;

    public static final int sp_46 = 0x7f0605d2;

    public static final int sp_47 = 0x7f0605d3;

    public static final int sp_48 = 0x7f0605d4;

    public static final int sp_49 = 0x7f0605d5;

    public static final int sp_5 = 0x7f0605d6;

    public static final int sp_50 = 0x7f0605d7;

    public static final int sp_51 = 0x7f0605d8;

    public static final int sp_52 = 0x7f0605d9;

    public static final int sp_53 = 0x7f0605da;

    public static final int sp_54 = 0x7f0605db;

    public static final int sp_55 = 0x7f0605dc;

    public static final int sp_56 = 0x7f0605dd;

    public static final int sp_57 = 0x7f0605de;

    public static final int sp_58 = 0x7f0605df;

    public static final int sp_59 = 0x7f0605e0;

    public static final int sp_6 = 0x7f0605e1;

    public static final int sp_60 = 0x7f0605e2;

    public static final int sp_61 = 0x7f0605e3;

    public static final int sp_62 = 0x7f0605e4;

    public static final int sp_63 = 0x7f0605e5;

    public static final int sp_64 = 0x7f0605e6;

    public static final int sp_65 = 0x7f0605e7;

    public static final int sp_66 = 0x7f0605e8;

    public static final int sp_67 = 0x7f0605e9;

    public static final int sp_68 = 0x7f0605ea;

    public static final int sp_69 = 0x7f0605eb;

    public static final int sp_7 = 0x7f0605ec;

    public static final int sp_70 = 0x7f0605ed;

    public static final int sp_71 = 0x7f0605ee;

    public static final int sp_72 = 0x7f0605ef;

    public static final int sp_73 = 0x7f0605f0;

    public static final int sp_74 = 0x7f0605f1;

    public static final int sp_75 = 0x7f0605f2;

    public static final int sp_76 = 0x7f0605f3;

    public static final int sp_77 = 0x7f0605f4;

    public static final int sp_78 = 0x7f0605f5;

    public static final int sp_79 = 0x7f0605f6;

    public static final int sp_8 = 0x7f0605f7;

    public static final int sp_80 = 0x7f0605f8;

    public static final int sp_81 = 0x7f0605f9;

    public static final int sp_82 = 0x7f0605fa;

    public static final int sp_83 = 0x7f0605fb;

    public static final int sp_84 = 0x7f0605fc;

    public static final int sp_85 = 0x7f0605fd;

    public static final int sp_86 = 0x7f0605fe;

    public static final int sp_87 = 0x7f0605ff;

    public static final int sp_88 = 0x7f060600;

    public static final int sp_89 = 0x7f060601;

    public static final int sp_9 = 0x7f060602;

    public static final int sp_90 = 0x7f060603;

    public static final int sp_91 = 0x7f060604;

    public static final int sp_92 = 0x7f060605;

    public static final int sp_93 = 0x7f060606;

    public static final int sp_94 = 0x7f060607;

    public static final int sp_95 = 0x7f060608;

    public static final int sp_96 = 0x7f060609;

    public static final int sp_97 = 0x7f06060a;

    public static final int sp_98 = 0x7f06060b;

    public static final int sp_99 = 0x7f06060c;

    public static final int text_size_0 = 0x7f06061d;

    public static final int text_size_1 = 0x7f06061e;

    public static final int text_size_10 = 0x7f06061f;

    public static final int text_size_11 = 0x7f060620;

    public static final int text_size_12 = 0x7f060621;

    public static final int text_size_13 = 0x7f060622;

    public static final int text_size_14 = 0x7f060623;

    public static final int text_size_15 = 0x7f060624;

    public static final int text_size_16 = 0x7f060625;

    public static final int text_size_17 = 0x7f060626;

    public static final int text_size_18 = 0x7f060627;

    public static final int text_size_19 = 0x7f060628;

    public static final int text_size_2 = 0x7f060629;

    public static final int text_size_20 = 0x7f06062a;

    public static final int text_size_21 = 0x7f06062b;

    public static final int text_size_22 = 0x7f06062c;

    public static final int text_size_23 = 0x7f06062d;

    public static final int text_size_24 = 0x7f06062e;

    public static final int text_size_3 = 0x7f06062f;

    public static final int text_size_4 = 0x7f060630;

    public static final int text_size_5 = 0x7f060631;

    public static final int text_size_6 = 0x7f060632;

    public static final int text_size_7 = 0x7f060633;

    public static final int text_size_8 = 0x7f060634;

    public static final int text_size_9 = 0x7f060635;

    private dimen() {}
  }

  public static final class id {
    public static final int click_debounce_action = 0x7f080088;

    public static final int click_time_stamp = 0x7f080089;

    public static final int immersion_status_bar_view = 0x7f0800fb;

    public static final int nav_status_bar = 0x7f08018f;

    private id() {}
  }

  public static final class string {
    public static final int base_app_exit_one_more_press = 0x7f10003a;

    public static final int default_loading = 0x7f100078;

    private string() {}
  }

  public static final class style {
    public static final int BaseDialogStyle = 0x7f1100e6;

    public static final int BottomAnimStyle = 0x7f1100e7;

    public static final int IOSAnimStyle = 0x7f1100ef;

    public static final int LeftAnimStyle = 0x7f1100f0;

    public static final int RightAnimStyle = 0x7f110109;

    public static final int ScaleAnimStyle = 0x7f11011b;

    public static final int TopAnimStyle = 0x7f110217;

    public static final int dialog = 0x7f1102f5;

    public static final int loading_dialog = 0x7f1102fd;

    private style() {}
  }

  public static final class styleable {
    public static final int[] GradientTextView = new int[] {
      0x7f030196,
      0x7f030197,
      0x7f030198,
      0x7f030199
    };

    public static final int GradientTextView_gradient_bold = 0;

    public static final int GradientTextView_gradient_end_color = 1;

    public static final int GradientTextView_gradient_start_color = 2;

    public static final int GradientTextView_gradient_text = 3;

    public static final int[] NoPaddingTextView = new int[] {
      0x7f0303d4
    };

    public static final int NoPaddingTextView_textSize = 0;

    public static final int[] RequiredTextView = new int[] {
      0x0101014f,
      0x7f0302ea,
      0x7f0302ee
    };

    public static final int RequiredTextView_android_text = 0;

    public static final int RequiredTextView_prefix = 1;

    public static final int RequiredTextView_prefix_color = 2;

    private styleable() {}
  }
}
