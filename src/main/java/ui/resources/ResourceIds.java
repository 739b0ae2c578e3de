/*
 * Holds fixed integer id sets and integer positions into them, all as public static final fields
 * with no methods. Each ATTRS_n array is an ordered list of ids, and each ATTR_INDEX_n constant is
 * a zero-based offset that selects one entry when applied to an array. An offset is a bare int
 * with no link to any array, so which set it belongs to is decided only where it is used. Because
 * an offset names a position rather than a value, inserting, removing or reordering ids in a set
 * moves every later entry and changes what each offset pointing past that spot selects.
 */
package ui.resources;

/**
 * Styleable attribute id sets and the attribute indices into them.
 */
public final class ResourceIds {

    // Attribute indices
    public static final int ATTR_INDEX_1 = 12;
    /**
     * Values here are zero-based positions: 34 picks the thirty-fifth id of whatever set it is
     * applied to, so that set needs at least 35 entries. ATTRS_1, with 29 ids, would make the
     * array read throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_INDEX_2 = 34;
    /**
     * Equal values recur, such as 1 here and again at ATTR_INDEX_23 and ATTR_INDEX_25. Since an
     * int carries no link to an array, two constants with the same value select the same id only
     * when applied to the same set.
     */
    public static final int ATTR_INDEX_3 = 1;
    public static final int ATTR_INDEX_4 = 9;
    public static final int ATTR_INDEX_5 = 2;
    /**
     * Zero picks the first entry of any non-empty set, but against the empty ATTRS_4 or ATTRS_14
     * even zero is out of range.
     */
    public static final int ATTR_INDEX_6 = 0;
    /**
     * 50 needs a set of at least 51 ids, and only ATTRS_19, ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_67
     * and ATTRS_133 are that long; every other set tops out at 42 entries.
     */
    public static final int ATTR_INDEX_7 = 50;
    public static final int ATTR_INDEX_8 = 13;
    /**
     * Worked check for 35: ATTRS_102 holds 36 ids, so 35 is its last position and reads
     * 2130969930. ATTRS_30, with 42 ids, still has six positions after it.
     */
    public static final int ATTR_INDEX_9 = 35;
    public static final int ATTR_INDEX_10 = 2;
    public static final int ATTR_INDEX_11 = 3;
    public static final int ATTR_INDEX_12 = 51;
    public static final int ATTR_INDEX_13 = 14;
    public static final int ATTR_INDEX_14 = 36;
    public static final int ATTR_INDEX_15 = 3;
    public static final int ATTR_INDEX_16 = 0;
    /**
     * Small offsets like 4 fit most sets but not the short ones: ATTRS_25, ATTRS_26, ATTRS_32 and
     * the four-entry ATTRS_10 all end before position 4.
     */
    public static final int ATTR_INDEX_17 = 4;
    public static final int ATTR_INDEX_18 = 0;
    public static final int ATTR_INDEX_19 = 52;
    public static final int ATTR_INDEX_20 = 15;
    public static final int ATTR_INDEX_21 = 37;
    public static final int ATTR_INDEX_22 = 4;
    public static final int ATTR_INDEX_23 = 1;
    public static final int ATTR_INDEX_24 = 5;
    public static final int ATTR_INDEX_25 = 1;
    public static final int ATTR_INDEX_26 = 53;
    public static final int ATTR_INDEX_27 = 16;
    public static final int ATTR_INDEX_28 = 39;
    public static final int ATTR_INDEX_29 = 5;
    public static final int ATTR_INDEX_30 = 2;
    public static final int ATTR_INDEX_31 = 6;
    public static final int ATTR_INDEX_32 = 2;
    public static final int ATTR_INDEX_33 = 54;
    public static final int ATTR_INDEX_34 = 17;
    public static final int ATTR_INDEX_35 = 40;
    public static final int ATTR_INDEX_36 = 0;
    public static final int ATTR_INDEX_37 = 6;
    public static final int ATTR_INDEX_38 = 3;
    public static final int ATTR_INDEX_39 = 7;
    public static final int ATTR_INDEX_40 = 3;
    public static final int ATTR_INDEX_41 = 55;
    public static final int ATTR_INDEX_42 = 0;
    public static final int ATTR_INDEX_43 = 18;
    public static final int ATTR_INDEX_44 = 41;
    public static final int ATTR_INDEX_45 = 1;
    public static final int ATTR_INDEX_46 = 4;
    public static final int ATTR_INDEX_47 = 8;
    public static final int ATTR_INDEX_48 = 4;
    public static final int ATTR_INDEX_49 = 56;
    public static final int ATTR_INDEX_50 = 1;
    /**
     * 19 needs twenty entries. ATTRS_62 and ATTRS_104 hold exactly 19 ids, so they end one short,
     * while ATTRS_63, with 21, reads 2130969987 at this position.
     */
    public static final int ATTR_INDEX_51 = 19;
    public static final int ATTR_INDEX_52 = 0;
    public static final int ATTR_INDEX_53 = 5;
    public static final int ATTR_INDEX_54 = 9;
    public static final int ATTR_INDEX_55 = 5;
    public static final int ATTR_INDEX_56 = 57;
    public static final int ATTR_INDEX_57 = 2;
    public static final int ATTR_INDEX_58 = 20;
    public static final int ATTR_INDEX_59 = 0;
    public static final int ATTR_INDEX_60 = 1;
    public static final int ATTR_INDEX_61 = 6;
    public static final int ATTR_INDEX_62 = 6;
    /**
     * Among the constants up to ATTR_INDEX_90, every value above 49 is one higher than the
     * previous such value, from 50 at ATTR_INDEX_7 through 58 here to 61 at ATTR_INDEX_90.
     */
    public static final int ATTR_INDEX_63 = 58;
    public static final int ATTR_INDEX_64 = 3;
    public static final int ATTR_INDEX_65 = 21;
    public static final int ATTR_INDEX_66 = 1;
    public static final int ATTR_INDEX_67 = 2;
    public static final int ATTR_INDEX_68 = 7;
    public static final int ATTR_INDEX_69 = 0;
    public static final int ATTR_INDEX_70 = 7;
    public static final int ATTR_INDEX_71 = 59;
    public static final int ATTR_INDEX_72 = 4;
    public static final int ATTR_INDEX_73 = 23;
    public static final int ATTR_INDEX_74 = 0;
    public static final int ATTR_INDEX_75 = 2;
    public static final int ATTR_INDEX_76 = 3;
    public static final int ATTR_INDEX_77 = 11;
    public static final int ATTR_INDEX_78 = 1;
    public static final int ATTR_INDEX_79 = 2;
    public static final int ATTR_INDEX_80 = 8;
    public static final int ATTR_INDEX_81 = 60;
    public static final int ATTR_INDEX_82 = 5;
    public static final int ATTR_INDEX_83 = 1;
    public static final int ATTR_INDEX_84 = 3;
    public static final int ATTR_INDEX_85 = 4;
    public static final int ATTR_INDEX_86 = 12;
    public static final int ATTR_INDEX_87 = 2;
    public static final int ATTR_INDEX_88 = 3;
    public static final int ATTR_INDEX_89 = 9;
    public static final int ATTR_INDEX_90 = 61;
    public static final int ATTR_INDEX_91 = 6;
    public static final int ATTR_INDEX_92 = 4;
    public static final int ATTR_INDEX_93 = 5;
    public static final int ATTR_INDEX_94 = 3;
    public static final int ATTR_INDEX_95 = 4;
    public static final int ATTR_INDEX_96 = 10;
    /**
     * No constant in the class has the value 62 or 63; the climbing values go from 61 straight to
     * 64 here.
     */
    public static final int ATTR_INDEX_97 = 64;
    public static final int ATTR_INDEX_98 = 7;
    public static final int ATTR_INDEX_99 = 0;
    public static final int ATTR_INDEX_100 = 5;
    public static final int ATTR_INDEX_101 = 6;
    public static final int ATTR_INDEX_102 = 0;
    public static final int ATTR_INDEX_103 = 4;
    public static final int ATTR_INDEX_104 = 5;
    public static final int ATTR_INDEX_105 = 11;
    public static final int ATTR_INDEX_106 = 65;
    public static final int ATTR_INDEX_107 = 8;
    public static final int ATTR_INDEX_108 = 3;
    public static final int ATTR_INDEX_109 = 1;
    public static final int ATTR_INDEX_110 = 6;
    public static final int ATTR_INDEX_111 = 7;
    public static final int ATTR_INDEX_112 = 1;
    public static final int ATTR_INDEX_113 = 6;
    public static final int ATTR_INDEX_114 = 12;
    public static final int ATTR_INDEX_115 = 66;
    public static final int ATTR_INDEX_116 = 9;
    public static final int ATTR_INDEX_117 = 2;
    public static final int ATTR_INDEX_118 = 7;
    public static final int ATTR_INDEX_119 = 8;
    public static final int ATTR_INDEX_120 = 2;
    public static final int ATTR_INDEX_121 = 0;
    public static final int ATTR_INDEX_122 = 13;
    public static final int ATTR_INDEX_123 = 67;
    public static final int ATTR_INDEX_124 = 10;
    public static final int ATTR_INDEX_125 = 0;
    public static final int ATTR_INDEX_126 = 8;
    public static final int ATTR_INDEX_127 = 9;
    public static final int ATTR_INDEX_128 = 3;
    public static final int ATTR_INDEX_129 = 1;
    public static final int ATTR_INDEX_130 = 14;
    public static final int ATTR_INDEX_131 = 68;
    public static final int ATTR_INDEX_132 = 11;
    public static final int ATTR_INDEX_133 = 0;
    public static final int ATTR_INDEX_134 = 9;
    public static final int ATTR_INDEX_135 = 10;
    public static final int ATTR_INDEX_136 = 4;
    public static final int ATTR_INDEX_137 = 2;
    public static final int ATTR_INDEX_138 = 15;
    /**
     * 69 needs 70 entries, which leaves ATTRS_133, whose 74 ids end at index 73, and the four
     * longer sets ATTRS_19, ATTRS_39, ATTRS_40 and ATTRS_42, along with ATTRS_67.
     */
    public static final int ATTR_INDEX_139 = 69;
    public static final int ATTR_INDEX_140 = 12;
    public static final int ATTR_INDEX_141 = 1;
    public static final int ATTR_INDEX_142 = 10;
    public static final int ATTR_INDEX_143 = 11;
    public static final int ATTR_INDEX_144 = 6;
    public static final int ATTR_INDEX_145 = 3;
    public static final int ATTR_INDEX_146 = 0;
    public static final int ATTR_INDEX_147 = 16;
    public static final int ATTR_INDEX_148 = 70;
    public static final int ATTR_INDEX_149 = 13;
    public static final int ATTR_INDEX_150 = 0;
    public static final int ATTR_INDEX_151 = 2;
    public static final int ATTR_INDEX_152 = 11;
    public static final int ATTR_INDEX_153 = 12;
    public static final int ATTR_INDEX_154 = 7;
    public static final int ATTR_INDEX_155 = 4;
    public static final int ATTR_INDEX_156 = 1;
    public static final int ATTR_INDEX_157 = 17;
    public static final int ATTR_INDEX_158 = 71;
    public static final int ATTR_INDEX_159 = 14;
    public static final int ATTR_INDEX_160 = 1;
    public static final int ATTR_INDEX_161 = 3;
    public static final int ATTR_INDEX_162 = 12;
    public static final int ATTR_INDEX_163 = 13;
    public static final int ATTR_INDEX_164 = 8;
    public static final int ATTR_INDEX_165 = 5;
    public static final int ATTR_INDEX_166 = 2;
    public static final int ATTR_INDEX_167 = 18;
    public static final int ATTR_INDEX_168 = 72;
    public static final int ATTR_INDEX_169 = 15;
    public static final int ATTR_INDEX_170 = 3;
    public static final int ATTR_INDEX_171 = 4;
    public static final int ATTR_INDEX_172 = 15;
    public static final int ATTR_INDEX_173 = 14;
    public static final int ATTR_INDEX_174 = 9;
    public static final int ATTR_INDEX_175 = 6;
    public static final int ATTR_INDEX_176 = 3;
    public static final int ATTR_INDEX_177 = 19;
    /**
     * At 73, this is the largest offset in the class and needs at least 74 ids. ATTRS_133 has
     * exactly 74, so 73 reads its last id, 2130969771. ATTRS_19, ATTRS_39, ATTRS_40, ATTRS_42 and
     * ATTRS_67 are longer, and every other set is far shorter.
     */
    public static final int ATTR_INDEX_178 = 73;
    public static final int ATTR_INDEX_179 = 16;
    public static final int ATTR_INDEX_180 = 4;
    public static final int ATTR_INDEX_181 = 5;
    public static final int ATTR_INDEX_182 = 16;
    public static final int ATTR_INDEX_183 = 15;
    public static final int ATTR_INDEX_184 = 10;
    public static final int ATTR_INDEX_185 = 7;
    public static final int ATTR_INDEX_186 = 4;
    public static final int ATTR_INDEX_187 = 20;
    public static final int ATTR_INDEX_188 = 17;
    public static final int ATTR_INDEX_189 = 5;
    public static final int ATTR_INDEX_190 = 6;
    public static final int ATTR_INDEX_191 = 16;
    public static final int ATTR_INDEX_192 = 8;
    public static final int ATTR_INDEX_193 = 5;
    public static final int ATTR_INDEX_194 = 21;
    public static final int ATTR_INDEX_195 = 0;
    public static final int ATTR_INDEX_196 = 18;
    public static final int ATTR_INDEX_197 = 6;
    public static final int ATTR_INDEX_198 = 7;
    public static final int ATTR_INDEX_199 = 0;
    public static final int ATTR_INDEX_200 = 19;
    public static final int ATTR_INDEX_201 = 9;
    public static final int ATTR_INDEX_202 = 6;
    public static final int ATTR_INDEX_203 = 22;
    public static final int ATTR_INDEX_204 = 1;
    public static final int ATTR_INDEX_205 = 19;
    public static final int ATTR_INDEX_206 = 7;
    public static final int ATTR_INDEX_207 = 8;
    public static final int ATTR_INDEX_208 = 20;
    public static final int ATTR_INDEX_209 = 0;
    public static final int ATTR_INDEX_210 = 10;
    public static final int ATTR_INDEX_211 = 7;
    public static final int ATTR_INDEX_212 = 23;
    public static final int ATTR_INDEX_213 = 2;
    public static final int ATTR_INDEX_214 = 20;
    public static final int ATTR_INDEX_215 = 8;
    public static final int ATTR_INDEX_216 = 9;
    public static final int ATTR_INDEX_217 = 21;
    public static final int ATTR_INDEX_218 = 1;
    public static final int ATTR_INDEX_219 = 11;
    public static final int ATTR_INDEX_220 = 8;
    /**
     * 24 is already past the end of a 24-entry set such as ATTRS_24 or ATTRS_35, whose last valid
     * index is 23.
     */
    public static final int ATTR_INDEX_221 = 24;
    public static final int ATTR_INDEX_222 = 21;
    public static final int ATTR_INDEX_223 = 9;
    public static final int ATTR_INDEX_224 = 10;
    public static final int ATTR_INDEX_225 = 2;
    public static final int ATTR_INDEX_226 = 12;
    public static final int ATTR_INDEX_227 = 9;
    public static final int ATTR_INDEX_228 = 25;
    public static final int ATTR_INDEX_229 = 22;
    public static final int ATTR_INDEX_230 = 10;
    public static final int ATTR_INDEX_231 = 11;
    public static final int ATTR_INDEX_232 = 0;
    public static final int ATTR_INDEX_233 = 3;
    public static final int ATTR_INDEX_234 = 13;
    public static final int ATTR_INDEX_235 = 26;
    public static final int ATTR_INDEX_236 = 23;
    public static final int ATTR_INDEX_237 = 11;
    public static final int ATTR_INDEX_238 = 12;
    public static final int ATTR_INDEX_239 = 0;
    public static final int ATTR_INDEX_240 = 1;
    public static final int ATTR_INDEX_241 = 14;
    public static final int ATTR_INDEX_242 = 27;
    public static final int ATTR_INDEX_243 = 24;
    public static final int ATTR_INDEX_244 = 12;
    public static final int ATTR_INDEX_245 = 13;
    public static final int ATTR_INDEX_246 = 1;
    public static final int ATTR_INDEX_247 = 2;
    public static final int ATTR_INDEX_248 = 0;
    public static final int ATTR_INDEX_249 = 15;
    public static final int ATTR_INDEX_250 = 28;
    public static final int ATTR_INDEX_251 = 25;
    public static final int ATTR_INDEX_252 = 13;
    public static final int ATTR_INDEX_253 = 14;
    public static final int ATTR_INDEX_254 = 2;
    public static final int ATTR_INDEX_255 = 3;
    public static final int ATTR_INDEX_256 = 1;
    public static final int ATTR_INDEX_257 = 29;
    public static final int ATTR_INDEX_258 = 26;
    public static final int ATTR_INDEX_259 = 14;
    public static final int ATTR_INDEX_260 = 15;
    /**
     * From here to the end of the list, the values above 29 rise by one with each occurrence: 30,
     * 31, 32 and so on up to 49 at ATTR_INDEX_386. Small values are interleaved among them.
     */
    public static final int ATTR_INDEX_261 = 30;
    public static final int ATTR_INDEX_262 = 15;
    public static final int ATTR_INDEX_263 = 16;
    public static final int ATTR_INDEX_264 = 1;
    public static final int ATTR_INDEX_265 = 0;
    public static final int ATTR_INDEX_266 = 31;
    public static final int ATTR_INDEX_267 = 16;
    public static final int ATTR_INDEX_268 = 17;
    public static final int ATTR_INDEX_269 = 2;
    public static final int ATTR_INDEX_270 = 1;
    public static final int ATTR_INDEX_271 = 32;
    public static final int ATTR_INDEX_272 = 17;
    public static final int ATTR_INDEX_273 = 18;
    public static final int ATTR_INDEX_274 = 3;
    public static final int ATTR_INDEX_275 = 33;
    public static final int ATTR_INDEX_276 = 0;
    public static final int ATTR_INDEX_277 = 18;
    public static final int ATTR_INDEX_278 = 19;
    public static final int ATTR_INDEX_279 = 4;
    public static final int ATTR_INDEX_280 = 34;
    public static final int ATTR_INDEX_281 = 0;
    public static final int ATTR_INDEX_282 = 1;
    public static final int ATTR_INDEX_283 = 19;
    public static final int ATTR_INDEX_284 = 20;
    public static final int ATTR_INDEX_285 = 5;
    public static final int ATTR_INDEX_286 = 0;
    public static final int ATTR_INDEX_287 = 35;
    public static final int ATTR_INDEX_288 = 1;
    public static final int ATTR_INDEX_289 = 2;
    public static final int ATTR_INDEX_290 = 20;
    public static final int ATTR_INDEX_291 = 21;
    public static final int ATTR_INDEX_292 = 7;
    public static final int ATTR_INDEX_293 = 1;
    public static final int ATTR_INDEX_294 = 0;
    public static final int ATTR_INDEX_295 = 36;
    public static final int ATTR_INDEX_296 = 2;
    public static final int ATTR_INDEX_297 = 21;
    public static final int ATTR_INDEX_298 = 22;
    public static final int ATTR_INDEX_299 = 8;
    public static final int ATTR_INDEX_300 = 2;
    public static final int ATTR_INDEX_301 = 0;
    public static final int ATTR_INDEX_302 = 1;
    public static final int ATTR_INDEX_303 = 37;
    public static final int ATTR_INDEX_304 = 3;
    public static final int ATTR_INDEX_305 = 0;
    public static final int ATTR_INDEX_306 = 22;
    public static final int ATTR_INDEX_307 = 23;
    public static final int ATTR_INDEX_308 = 9;
    public static final int ATTR_INDEX_309 = 2;
    public static final int ATTR_INDEX_310 = 38;
    public static final int ATTR_INDEX_311 = 4;
    public static final int ATTR_INDEX_312 = 1;
    public static final int ATTR_INDEX_313 = 23;
    public static final int ATTR_INDEX_314 = 10;
    public static final int ATTR_INDEX_315 = 0;
    public static final int ATTR_INDEX_316 = 3;
    public static final int ATTR_INDEX_317 = 39;
    public static final int ATTR_INDEX_318 = 5;
    public static final int ATTR_INDEX_319 = 2;
    public static final int ATTR_INDEX_320 = 24;
    public static final int ATTR_INDEX_321 = 0;
    public static final int ATTR_INDEX_322 = 1;
    public static final int ATTR_INDEX_323 = 4;
    public static final int ATTR_INDEX_324 = 40;
    public static final int ATTR_INDEX_325 = 6;
    public static final int ATTR_INDEX_326 = 3;
    public static final int ATTR_INDEX_327 = 25;
    public static final int ATTR_INDEX_328 = 1;
    public static final int ATTR_INDEX_329 = 0;
    public static final int ATTR_INDEX_330 = 2;
    public static final int ATTR_INDEX_331 = 0;
    public static final int ATTR_INDEX_332 = 5;
    public static final int ATTR_INDEX_333 = 41;
    public static final int ATTR_INDEX_334 = 7;
    public static final int ATTR_INDEX_335 = 4;
    public static final int ATTR_INDEX_336 = 26;
    public static final int ATTR_INDEX_337 = 1;
    public static final int ATTR_INDEX_338 = 6;
    /**
     * 42 is one past the last position of ATTRS_30, whose 42 ids occupy indices 0 to 41.
     */
    public static final int ATTR_INDEX_339 = 42;
    public static final int ATTR_INDEX_340 = 8;
    public static final int ATTR_INDEX_341 = 5;
    public static final int ATTR_INDEX_342 = 27;
    public static final int ATTR_INDEX_343 = 2;
    public static final int ATTR_INDEX_344 = 7;
    public static final int ATTR_INDEX_345 = 43;
    public static final int ATTR_INDEX_346 = 6;
    public static final int ATTR_INDEX_347 = 28;
    public static final int ATTR_INDEX_348 = 3;
    public static final int ATTR_INDEX_349 = 0;
    public static final int ATTR_INDEX_350 = 0;
    public static final int ATTR_INDEX_351 = 8;
    public static final int ATTR_INDEX_352 = 44;
    public static final int ATTR_INDEX_353 = 7;
    public static final int ATTR_INDEX_354 = 29;
    public static final int ATTR_INDEX_355 = 4;
    public static final int ATTR_INDEX_356 = 1;
    public static final int ATTR_INDEX_357 = 9;
    public static final int ATTR_INDEX_358 = 45;
    public static final int ATTR_INDEX_359 = 0;
    public static final int ATTR_INDEX_360 = 8;
    public static final int ATTR_INDEX_361 = 30;
    public static final int ATTR_INDEX_362 = 5;
    public static final int ATTR_INDEX_363 = 2;
    public static final int ATTR_INDEX_364 = 10;
    public static final int ATTR_INDEX_365 = 46;
    public static final int ATTR_INDEX_366 = 1;
    public static final int ATTR_INDEX_367 = 9;
    public static final int ATTR_INDEX_368 = 31;
    public static final int ATTR_INDEX_369 = 6;
    public static final int ATTR_INDEX_370 = 3;
    public static final int ATTR_INDEX_371 = 12;
    public static final int ATTR_INDEX_372 = 47;
    public static final int ATTR_INDEX_373 = 2;
    public static final int ATTR_INDEX_374 = 10;
    public static final int ATTR_INDEX_375 = 32;
    public static final int ATTR_INDEX_376 = 7;
    public static final int ATTR_INDEX_377 = 4;
    public static final int ATTR_INDEX_378 = 0;
    public static final int ATTR_INDEX_379 = 14;
    public static final int ATTR_INDEX_380 = 48;
    public static final int ATTR_INDEX_381 = 11;
    public static final int ATTR_INDEX_382 = 33;
    public static final int ATTR_INDEX_383 = 0;
    public static final int ATTR_INDEX_384 = 8;
    public static final int ATTR_INDEX_385 = 1;
    /**
     * Last index constant, closing the run that began with 30 at ATTR_INDEX_261. The value
     * directly above it, 50, belongs to ATTR_INDEX_7.
     */
    public static final int ATTR_INDEX_386 = 49;

    // Attribute id sets
    public static final int[] ATTRS_1 = new int[]{2130968655, 2130968662, 2130968663, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927,
            2130968928, 2130968970, 2130968993, 2130968994, 2130969033, 2130969171, 2130969180, 2130969186,
            2130969187, 2130969191, 2130969211, 2130969234, 2130969376, 2130969554, 2130969612, 2130969621,
            2130969622, 2130969764, 2130969768, 2130969906, 2130969920};
    /**
     * A one-entry set, so only index 0 is in range. Its id, 16842931, also opens ATTRS_44,
     * ATTRS_69 and ATTRS_102, and each of those sets has it at position 0 as well.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    /**
     * A single id, index 0 only. The same id sits first in ATTRS_27 and further in within
     * ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_133 and ATTRS_136, so its position differs from set to
     * set.
     */
    public static final int[] ATTRS_3 = new int[]{16843071};
    /**
     * A zero-length set with no valid index, and a loop bounded by its length runs no times.
     * ATTRS_14 is a separate empty array, so comparing the two with == gives false even though
     * both are empty.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Six ids, five of which also occur in ATTRS_1; only 2130968824 does not. Shared ids sit at
     * different positions: 2130969171 is index 3 here but index 13 in ATTRS_1.
     */
    public static final int[] ATTRS_5 = new int[]{2130968655, 2130968662, 2130968824, 2130969171, 2130969768, 2130969920};
    /**
     * Two ids, so the valid offsets are 0 and 1.
     */
    public static final int[] ATTRS_6 = new int[]{2130969063, 2130969218};
    /**
     * Eight ascending ids. The first is far smaller than the other seven, so indices 1 to 7 cover
     * the large values.
     */
    public static final int[] ATTRS_7 = new int[]{16842994, 2130968730, 2130968733, 2130969364, 2130969365, 2130969549, 2130969693, 2130969701};
    /**
     * The same six ids in the same order as ATTRS_124, but in a separate array. An offset selects
     * the same id in both, while a write to an element of one does not show in the other.
     */
    public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two ids. The second, 16843161, is the only entry of ATTRS_125 and the first of ATTRS_10. The
     * first, 16842960, also opens ATTRS_123 and ATTRS_143.
     */
    public static final int[] ATTRS_9 = new int[]{16842960, 16843161};
    /**
     * Four ids whose last three are consecutive, so indices 1 to 3 hold values that rise by one.
     * Index 0 holds the id it shares with ATTRS_9 and ATTRS_125.
     */
    public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine ids: three small ones at indices 0 to 2 and six large ones at 3 to 8. 2130969353
     * through 2130969355 are consecutive at positions 5 to 7.
     */
    public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130969033, 2130969064, 2130969353, 2130969354, 2130969355,
            2130969754};
    /**
     * Four ids in two consecutive pairs. The two values between the pairs, 2130969748 and
     * 2130969749, make up ATTRS_81.
     */
    public static final int[] ATTRS_12 = new int[]{2130969745, 2130969746, 2130969750, 2130969751};
    /**
     * Three consecutive ids, so index i holds 2130969348 + i; for example, index 2 is 2130969350.
     */
    public static final int[] ATTRS_13 = new int[]{2130969348, 2130969349, 2130969350};
    /**
     * Empty like ATTRS_4: no index is in range, and its length of 0 is the only bound a loop over
     * it can use.
     */
    public static final int[] ATTRS_14 = new int[0];
    /**
     * Four ids: a small one at index 0, then three large ones, of which the last two are
     * consecutive.
     */
    public static final int[] ATTRS_15 = new int[]{16843033, 2130969732, 2130969903, 2130969904};
    /**
     * A small id followed by the consecutive ids 2130969897 to 2130969899 at indices 1 to 3.
     */
    public static final int[] ATTRS_16 = new int[]{16843074, 2130969897, 2130969898, 2130969899};
    /**
     * All seven ids lie in the small value range. That is true of only a minority of the sets
     * here, since most include large values.
     */
    public static final int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 ids. The last four of ATTRS_131, 2130969136, 2130969146, 2130969812 and 2130969867, also
     * appear here, but 2130969263 and 2130969357 fall between them, so 2130969136 is index 16 here
     * and index 12 in ATTRS_131.
     */
    public static final int[] ATTRS_18 = new int[]{16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969013, 2130969014,
            2130969015, 2130969016, 2130969018, 2130969019, 2130969020, 2130969021, 2130969037, 2130969098,
            2130969136, 2130969146, 2130969263, 2130969357, 2130969812, 2130969867};
    /**
     * The longest set, with 127 ids: two small ones at indices 0 and 1, then ascending large ones
     * with long consecutive runs such as 2130968579 to 2130968591. Every index constant in the
     * class, up to the largest value of 73, is in range for it.
     */
    public static final int[] ATTRS_19 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968646,
            2130968703, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968735, 2130968736,
            2130968770, 2130968781, 2130968837, 2130968838, 2130968839, 2130968841, 2130968842, 2130968843,
            2130968844, 2130968869, 2130968871, 2130968893, 2130968938, 2130968990, 2130968991, 2130968992,
            2130968999, 2130969004, 2130969026, 2130969027, 2130969030, 2130969031, 2130969032, 2130969186,
            2130969205, 2130969360, 2130969361, 2130969362, 2130969363, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969583, 2130969584,
            2130969585, 2130969611, 2130969613, 2130969629, 2130969631, 2130969632, 2130969633, 2130969660,
            2130969663, 2130969664, 2130969665, 2130969719, 2130969720, 2130969776, 2130969835, 2130969837,
            2130969838, 2130969839, 2130969841, 2130969842, 2130969843, 2130969844, 2130969855, 2130969856,
            2130969923, 2130969924, 2130969926, 2130969927, 2130969975, 2130969990, 2130969991, 2130969992,
            2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999};
    /**
     * 27 large ids. They include the runs 2130968666 to 2130968670 and 2130968672 to 2130968682,
     * so 2130968671 is absent between them.
     */
    public static final int[] ATTRS_20 = new int[]{2130968644, 2130968656, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968672,
            2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968682, 2130969188, 2130969189, 2130969262, 2130969461, 2130969466, 2130969562,
            2130969564, 2130969973, 2130969974};
    /**
     * Ten ids, with a single small value first at index 0.
     */
    public static final int[] ATTRS_21 = new int[]{16843065, 2130969177, 2130969212, 2130969217, 2130969493, 2130969682, 2130969684, 2130969935,
            2130969938, 2130969945};
    /**
     * 17 ids with the seven-value run 2130969082 to 2130969088 at indices 3 to 9. It also holds
     * 2130969575, 2130969577 and 2130969578, which ATTRS_24 and ATTRS_61 contain as well.
     */
    public static final int[] ATTRS_22 = new int[]{2130968619, 2130968664, 2130969033, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969181, 2130969488, 2130969553, 2130969575, 2130969577, 2130969578,
            2130969643};
    /**
     * Five ids ending with 2130969669 and 2130969677, the pair that makes up ATTRS_84 and recurs
     * across many sets at different positions.
     */
    public static final int[] ATTRS_23 = new int[]{16843072, 2130968913, 2130969228, 2130969669, 2130969677};
    /**
     * 24 ids, so valid indices run from 0 to 23. The first five, from 16843039 through 2130968689,
     * match the first five of ATTRS_118. At index 5, this set has 2130968690 where ATTRS_118 has
     * 2130968940.
     */
    public static final int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968689, 2130968690, 2130968691, 2130968692,
            2130968693, 2130968695, 2130968696, 2130968697, 2130968698, 2130969153, 2130969408, 2130969409,
            2130969410, 2130969575, 2130969577, 2130969578, 2130969582, 2130969669, 2130969677, 2130969681};
    /**
     * A single id, so index 0 only.
     */
    public static final int[] ATTRS_25 = new int[]{2130968626};
    /**
     * Two ids, so offsets 0 and 1.
     */
    public static final int[] ATTRS_26 = new int[]{2130969628, 2130969680};
    /**
     * 13 ids opening with 16843071 and 16843072. Its tail holds five of the seven consecutive ids
     * that start ATTRS_117, lacking 2130968931 and 2130968934, so those ids sit at different
     * offsets in the two sets.
     */
    public static final int[] ATTRS_27 = new int[]{16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752,
            2130968929, 2130968930, 2130968932, 2130968933, 2130968935};
    /**
     * Eleven consecutive ids, so the entry at index i equals 2130968754 + i; index 10 holds
     * 2130968764, the last.
     */
    public static final int[] ATTRS_28 = new int[]{2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
            2130968762, 2130968763, 2130968764};
    /**
     * Four ids: one small, then three consecutive large ones.
     */
    public static final int[] ATTRS_29 = new int[]{16843016, 2130968767, 2130968768, 2130968769};
    /**
     * 42 ids: seven small ones at indices 0 to 6, then 35 ascending large ones. Any offset from 42
     * upward is out of range.
     */
    public static final int[] ATTRS_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968773, 2130968774,
            2130968778, 2130968779, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788,
            2130968789, 2130968790, 2130968791, 2130968792, 2130968797, 2130968798, 2130968799, 2130968801,
            2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969050,
            2130969178, 2130969192, 2130969196, 2130969646, 2130969669, 2130969677, 2130969690, 2130969857,
            2130969872};
    /**
     * Seven ids. 2130969666 and 2130969703 also appear in ATTRS_76, at indices 2 and 3 there but 4
     * and 6 here.
     */
    public static final int[] ATTRS_31 = new int[]{2130968772, 2130968793, 2130968794, 2130968795, 2130969666, 2130969702, 2130969703};
    /**
     * Three ids, and the last two are consecutive.
     */
    public static final int[] ATTRS_32 = new int[]{2130969213, 2130969215, 2130969216};
    public static final int[] ATTRS_33 = new int[]{2130968813, 2130968816};
    /**
     * Three ids. The middle one, 2130969439, is the only entry of ATTRS_108.
     */
    public static final int[] ATTRS_34 = new int[]{2130968814, 2130969439, 2130969667};
    /**
     * 24 ids with the run 2130969066 to 2130969073 at indices 4 to 11.
     */
    public static final int[] ATTRS_35 = new int[]{2130968828, 2130968829, 2130968830, 2130968936, 2130969066, 2130969067, 2130969068, 2130969069,
            2130969070, 2130969071, 2130969072, 2130969073, 2130969081, 2130969148, 2130969465, 2130969654,
            2130969656, 2130969755, 2130969906, 2130969908, 2130969909, 2130969916, 2130969919, 2130969922};
    /**
     * Two consecutive ids.
     */
    public static final int[] ATTRS_36 = new int[]{2130969278, 2130969279};
    /**
     * Five ids: three small ones at indices 0 to 2 and two large ones at 3 and 4.
     */
    public static final int[] ATTRS_37 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969258};
    /**
     * Four ids, the first three of which also appear in ATTRS_80. 2130968737 is index 2 here but
     * index 5 there, and 2130968738 appears only here.
     */
    public static final int[] ATTRS_38 = new int[]{16843015, 2130968727, 2130968737, 2130968738};
    /**
     * 124 ids. It shares long stretches with ATTRS_40, ATTRS_42 and ATTRS_67 and holds the full
     * run 2130969280 to 2130969325. ATTRS_42 lacks 2130969298 and 2130969321 from that run, and
     * ATTRS_67 lacks 2130969314, so one offset can select different ids in these sets.
     */
    public static final int[] ATTRS_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635,
            2130968684, 2130968685, 2130968686, 2130968766, 2130968918, 2130968919, 2130969012, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
            2130969125, 2130969126, 2130969127, 2130969128, 2130969130, 2130969131, 2130969132, 2130969133,
            2130969134, 2130969167, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
            2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969327, 2130969328, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969341, 2130969352, 2130969543, 2130969544, 2130969591, 2130969598, 2130969604,
            2130969623, 2130969624, 2130969625, 2130969948, 2130969950, 2130969952, 2130969980};
    /**
     * 115 ids. Unlike ATTRS_39, it starts with the consecutive small ids 16842965 to 16842969 and
     * adds 2130968805 to 2130968809. Like ATTRS_39, it holds 2130969280 to 2130969325 with no gap.
     */
    public static final int[] ATTRS_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968684, 2130968685, 2130968686,
            2130968766, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968915, 2130968918,
            2130968919, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969130, 2130969131,
            2130969132, 2130969133, 2130969134, 2130969167, 2130969271, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969327, 2130969328, 2130969332, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969346, 2130969352};
    /**
     * Two ids, so offsets 0 and 1.
     */
    public static final int[] ATTRS_41 = new int[]{2130968921, 2130969603};
    /**
     * 123 ids. It agrees with ATTRS_39 on indices 0 to 12, but at index 13 this set holds 16843189
     * while ATTRS_39 holds 16843551. Offsets from there on select different ids in the two sets.
     */
    public static final int[] ATTRS_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968632, 2130968635, 2130968684, 2130968685, 2130968686, 2130968766, 2130968914, 2130968918,
            2130968919, 2130968988, 2130969012, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
            2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969167, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969322, 2130969323,
            2130969324, 2130969325, 2130969327, 2130969328, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969341, 2130969352, 2130969543, 2130969544, 2130969591,
            2130969598, 2130969604, 2130969625, 2130969743, 2130969950, 2130969952};
    /**
     * Two ids.
     */
    public static final int[] ATTRS_43 = new int[]{2130969257, 2130969753};
    /**
     * Seven ids opening with the single id of ATTRS_2, followed by 2130969275 to 2130969277 at
     * indices 1 to 3.
     */
    public static final int[] ATTRS_44 = new int[]{16842931, 2130969275, 2130969276, 2130969277, 2130969326, 2130969339, 2130969340};
    /**
     * Eleven ids. 2130968964 to 2130968969 are followed by 2130968971 to 2130968973, so 2130968970
     * is skipped.
     */
    public static final int[] ATTRS_45 = new int[]{2130968643, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968971,
            2130968972, 2130968973, 2130969490};
    /**
     * Eight large ids in ascending order.
     */
    public static final int[] ATTRS_46 = new int[]{2130968641, 2130968642, 2130968683, 2130968836, 2130969017, 2130969152, 2130969718, 2130969878};
    /**
     * A single id that recurs in many sets at different positions. It is index 12 in ATTRS_1, 3 in
     * ATTRS_11, 2 in ATTRS_22, 1 in ATTRS_48 and 4 in ATTRS_50.
     */
    public static final int[] ATTRS_47 = new int[]{2130969033};
    /**
     * Seven ids. The id of ATTRS_47 sits at index 1 here.
     */
    public static final int[] ATTRS_48 = new int[]{2130968827, 2130969033, 2130969074, 2130969075, 2130969178, 2130969690, 2130969694};
    /**
     * Two consecutive ids. The first is the only entry of ATTRS_51.
     */
    public static final int[] ATTRS_49 = new int[]{2130968687, 2130968688};
    /**
     * 17 ids, with one small id at index 0.
     */
    public static final int[] ATTRS_50 = new int[]{16842766, 2130968664, 2130968665, 2130968702, 2130969033, 2130969050, 2130969089, 2130969090,
            2130969178, 2130969190, 2130969463, 2130969618, 2130969646, 2130969669, 2130969677, 2130969690,
            2130969968};
    /**
     * A single id equal to index 0 of ATTRS_49, so index 0 selects the same value in both sets.
     */
    public static final int[] ATTRS_51 = new int[]{2130968687};
    /**
     * Two ids.
     */
    public static final int[] ATTRS_52 = new int[]{2130969245, 2130969358};
    /**
     * Eight consecutive ids, so index i holds 2130969137 + i; index 7 is 2130969144.
     */
    public static final int[] ATTRS_53 = new int[]{2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144};
    /**
     * Ten ids: five small ones at indices 0 to 4, then 2130969135, 2130969145 to 2130969147, and
     * 2130969957.
     */
    public static final int[] ATTRS_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969135, 2130969145, 2130969146, 2130969147,
            2130969957};
    /**
     * Three ids, with two small ones first.
     */
    public static final int[] ATTRS_55 = new int[]{16843017, 16843264, 2130969150};
    /**
     * Three small ids. Dropping the middle one gives ATTRS_57, so 16842961 is index 2 here but
     * index 1 there.
     */
    public static final int[] ATTRS_56 = new int[]{16842755, 16842960, 16842961};
    /**
     * Two small ids, also present in ATTRS_56 at indices 0 and 2.
     */
    public static final int[] ATTRS_57 = new int[]{16842755, 16842961};
    /**
     * Twelve ids, all in the small value range.
     */
    public static final int[] ATTRS_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * Two small ids. 16843173 also opens ATTRS_37.
     */
    public static final int[] ATTRS_59 = new int[]{16843173, 16844052};
    /**
     * 14 large ids, including the consecutive 2130969206 to 2130969209 at indices 5 to 8.
     */
    public static final int[] ATTRS_60 = new int[]{2130968629, 2130968699, 2130968721, 2130968937, 2130968958, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969573, 2130969648, 2130969649, 2130969651, 2130969982};
    /**
     * Eight ids. 2130969408 to 2130969410, 2130969575, 2130969577, 2130969578 and 2130969582 also
     * appear in ATTRS_24 in this order, but this set adds 2130969580 before the last, so that id
     * sits at index 7 here.
     */
    public static final int[] ATTRS_61 = new int[]{2130969408, 2130969409, 2130969410, 2130969575, 2130969577, 2130969578, 2130969580, 2130969582};
    /**
     * 19 ids: twelve small ones at indices 0 to 11, starting with the consecutive run 16843551 to
     * 16843560, then seven large ones.
     */
    public static final int[] ATTRS_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968963, 2130969151, 2130969543, 2130969545, 2130969948, 2130969950,
            2130969952};
    /**
     * 21 ids. This set and ATTRS_65 agree on indices 0 to 15 and then differ: index 16 holds
     * 2130969984 here but 2130969983 there, and index 20 holds 2130969988 here, a value ATTRS_65
     * does not have.
     */
    public static final int[] ATTRS_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968963, 2130969151, 2130969543, 2130969545, 2130969950, 2130969952, 2130969984,
            2130969985, 2130969986, 2130969987, 2130969988};
    /**
     * Twelve ids, with 2130969593 to 2130969596 consecutive at indices 6 to 9.
     */
    public static final int[] ATTRS_64 = new int[]{2130968963, 2130969012, 2130969151, 2130969255, 2130969545, 2130969591, 2130969593, 2130969594,
            2130969595, 2130969596, 2130969704, 2130969950};
    /**
     * 21 ids, matching ATTRS_63 at indices 0 to 15. Its tail, 2130969983 to 2130969987, sits one
     * value lower than that of ATTRS_63.
     */
    public static final int[] ATTRS_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968963, 2130969151, 2130969543, 2130969545, 2130969950, 2130969952, 2130969983,
            2130969984, 2130969985, 2130969986, 2130969987};
    /**
     * 13 large ids, ending with the consecutive runs 2130969954 to 2130969956 and 2130969977 to
     * 2130969979.
     */
    public static final int[] ATTRS_66 = new int[]{2130969151, 2130969545, 2130969546, 2130969547, 2130969565, 2130969567, 2130969568, 2130969954,
            2130969955, 2130969956, 2130969977, 2130969978, 2130969979};
    /**
     * 76 ids: nine small ones at indices 0 to 8, then large ones. Unlike ATTRS_39, it lacks
     * 2130969314 within the run starting at 2130969280, so offsets past that point are shifted by
     * one relative to a set that keeps it.
     */
    public static final int[] ATTRS_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968684, 2130968685, 2130968686, 2130968766, 2130968918, 2130968919, 2130969167, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
            2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
            2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969341, 2130969352, 2130969462,
            2130969468, 2130969492, 2130969496};
    /**
     * Nine ids. 16842948 sits at index 1 here, while it opens ATTRS_39, ATTRS_40, ATTRS_42,
     * ATTRS_67 and ATTRS_111.
     */
    public static final int[] ATTRS_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968994, 2130969002, 2130969486, 2130969688};
    /**
     * Four ids, all small. The first is the single id of ATTRS_2.
     */
    public static final int[] ATTRS_69 = new int[]{16842931, 16842996, 16842997, 16843137};
    /**
     * Three large ids.
     */
    public static final int[] ATTRS_70 = new int[]{2130969210, 2130969214, 2130969944};
    /**
     * Two consecutive small ids.
     */
    public static final int[] ATTRS_71 = new int[]{16843436, 16843437};
    /**
     * Five ids: 2130968657 to 2130968660 at indices 0 to 3, then 2130968664 at index 4.
     */
    public static final int[] ATTRS_72 = new int[]{2130968657, 2130968658, 2130968659, 2130968660, 2130968664};
    /**
     * Six consecutive ids, so index i holds 2130969411 + i; index 5 is 2130969416.
     */
    public static final int[] ATTRS_73 = new int[]{2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416};
    /**
     * Seven ids with the consecutive 2130969697 to 2130969700 at indices 3 to 6.
     */
    public static final int[] ATTRS_74 = new int[]{16843296, 16843916, 2130969025, 2130969697, 2130969698, 2130969699, 2130969700};
    /**
     * 22 ids. 16843191 to 16843194 sit at indices 1 to 4 here but 0 to 3 in ATTRS_78, so the same
     * offset reads neighbouring ids in the two sets.
     */
    public static final int[] ATTRS_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968946,
            2130969033, 2130969191, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969646,
            2130969669, 2130969677, 2130969756, 2130969757, 2130969921};
    /**
     * Four ids. The last two also appear in ATTRS_31.
     */
    public static final int[] ATTRS_76 = new int[]{16842766, 2130968771, 2130969666, 2130969703};
    /**
     * Eleven ids ending with 2130970000 to 2130970002, the three highest values in any set here.
     */
    public static final int[] ATTRS_77 = new int[]{16843277, 2130968664, 2130968976, 2130968977, 2130968978, 2130968979, 2130969559, 2130969630,
            2130970000, 2130970001, 2130970002};
    /**
     * Ten ids, with the small consecutive run 16843191 to 16843194 at indices 0 to 3.
     */
    public static final int[] ATTRS_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969226, 2130969238, 2130969239, 2130969246,
            2130969247, 2130969252};
    /**
     * 13 ids, with a single small one at index 0.
     */
    public static final int[] ATTRS_79 = new int[]{16843237, 2130968749, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130969646,
            2130969669, 2130969677, 2130969747, 2130969756, 2130969757};
    /**
     * Eleven ids opening with the same two as ATTRS_38. It ends with 2130969970, the only entry of
     * ATTRS_128.
     */
    public static final int[] ATTRS_80 = new int[]{16843015, 2130968727, 2130968729, 2130968731, 2130968732, 2130968737, 2130968765, 2130968780,
            2130969052, 2130969059, 2130969970};
    /**
     * Two consecutive ids that fall in the gap between the two pairs of ATTRS_12.
     */
    public static final int[] ATTRS_81 = new int[]{2130969748, 2130969749};
    /**
     * Five large ids.
     */
    public static final int[] ATTRS_82 = new int[]{2130968995, 2130969000, 2130969001, 2130969003, 2130969264};
    /**
     * Two ids, both also in ATTRS_80, at indices 5 and 10 there instead of 0 and 1.
     */
    public static final int[] ATTRS_83 = new int[]{2130968737, 2130969970};
    /**
     * The pair 2130969669 and 2130969677, which also appears in many larger sets such as ATTRS_23,
     * ATTRS_50, ATTRS_101 and ATTRS_133 at differing positions.
     */
    public static final int[] ATTRS_84 = new int[]{2130969669, 2130969677};
    /**
     * Seven ids in two consecutive runs: 2130969882 to 2130969885 at indices 0 to 3 and 2130969939
     * to 2130969941 at 4 to 6.
     */
    public static final int[] ATTRS_85 = new int[]{2130969882, 2130969883, 2130969884, 2130969885, 2130969939, 2130969940, 2130969941};
    /**
     * Three ids. It differs from ATTRS_87 only at index 0, so offsets 1 and 2 select the same ids
     * in both sets.
     */
    public static final int[] ATTRS_86 = new int[]{16843958, 16844159, 2130969357};
    /**
     * Same last two ids as ATTRS_86; only the first entry differs.
     */
    public static final int[] ATTRS_87 = new int[]{16842804, 16844159, 2130969357};
    /**
     * Three large ids.
     */
    public static final int[] ATTRS_88 = new int[]{2130968664, 2130968815, 2130969256};
    /**
     * Five large ids.
     */
    public static final int[] ATTRS_89 = new int[]{2130969377, 2130969379, 2130969553, 2130969765, 2130969907};
    /**
     * Six small ids. ATTRS_91 holds the first five of them but not 16843232.
     */
    public static final int[] ATTRS_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 ids: 13 small ones at indices 0 to 12, then ten large ones.
     */
    public static final int[] ATTRS_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628, 2130968922,
            2130969197, 2130969198, 2130969563, 2130969683, 2130969929};
    /**
     * Nine ids with the small consecutive run 16843052 to 16843057 at indices 1 to 6.
     */
    public static final int[] ATTRS_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969617, 2130969758};
    /**
     * Six consecutive ids, so index i holds 2130969497 + i; index 5 is 2130969502.
     */
    public static final int[] ATTRS_93 = new int[]{2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502};
    /**
     * Ten large ids in ascending order.
     */
    public static final int[] ATTRS_94 = new int[]{2130968632, 2130968635, 2130969012, 2130969542, 2130969544, 2130969591, 2130969623, 2130969624,
            2130969625, 2130969950};
    /**
     * Two ids.
     */
    public static final int[] ATTRS_95 = new int[]{2130969566, 2130969569};
    /**
     * Six large ids.
     */
    public static final int[] ATTRS_96 = new int[]{2130968638, 2130968960, 2130969271, 2130969503, 2130969543, 2130969691};
    /**
     * Two ids.
     */
    public static final int[] ATTRS_97 = new int[]{2130968980, 2130969272};
    /**
     * Three consecutive ids, from 2130969809 at index 0 to 2130969811 at index 2.
     */
    public static final int[] ATTRS_98 = new int[]{2130969809, 2130969810, 2130969811};
    /**
     * Five ids, with three small ones at indices 0 to 2.
     */
    public static final int[] ATTRS_99 = new int[]{16843093, 16843097, 16843173, 2130969407, 2130969669};
    /**
     * 16 large ids, with 2130969249 to 2130969252 consecutive at indices 10 to 13.
     */
    public static final int[] ATTRS_100 = new int[]{2130968615, 2130968664, 2130969033, 2130969224, 2130969225, 2130969230, 2130969231, 2130969235,
            2130969236, 2130969237, 2130969249, 2130969250, 2130969251, 2130969252, 2130969261, 2130969487};
    /**
     * Eight large ids.
     */
    public static final int[] ATTRS_101 = new int[]{2130969170, 2130969233, 2130969489, 2130969575, 2130969580, 2130969582, 2130969669, 2130969677};
    /**
     * 36 ids, so 35 is its last valid index. The run 2130969237 to 2130969244 sits at indices 16
     * to 23.
     */
    public static final int[] ATTRS_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968705, 2130969000, 2130969001, 2130969023,
            2130969033, 2130969170, 2130969225, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969248, 2130969250, 2130969252, 2130969253, 2130969487, 2130969669, 2130969677, 2130969759,
            2130969760, 2130969761, 2130969762, 2130969930};
    /**
     * Two ids.
     */
    public static final int[] ATTRS_103 = new int[]{2130968812, 2130969807};
    /**
     * 19 ids, with the consecutive run 2130969727 to 2130969731 at indices 11 to 15.
     */
    public static final int[] ATTRS_104 = new int[]{2130968645, 2130969005, 2130969010, 2130969011, 2130969356, 2130969458, 2130969467, 2130969548,
            2130969557, 2130969571, 2130969647, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731,
            2130969931, 2130969932, 2130969933};
    /**
     * Three ids, with two small ones first.
     */
    public static final int[] ATTRS_105 = new int[]{16843126, 16843465, 2130969572};
    /**
     * A single id, so index 0 only.
     */
    public static final int[] ATTRS_106 = new int[]{2130969744};
    /**
     * Five ids, with two small ones at indices 0 and 1.
     */
    public static final int[] ATTRS_107 = new int[]{16842972, 16843551, 2130969314, 2130969543, 2130969980};
    /**
     * A single id, the same value as index 1 of ATTRS_34.
     */
    public static final int[] ATTRS_108 = new int[]{2130969439};
    /**
     * Two ids.
     */
    public static final int[] ATTRS_109 = new int[]{2130969494, 2130969972};
    public static final int[] ATTRS_110 = new int[]{2130969574, 2130969581};
    /**
     * Twelve ids: three small ones, then 2130969091 to 2130969095 at indices 3 to 7.
     */
    public static final int[] ATTRS_111 = new int[]{16842948, 16842987, 16842993, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
            2130969273, 2130969645, 2130969709, 2130969733};
    /**
     * A single id.
     */
    public static final int[] ATTRS_112 = new int[]{2130969219};
    /**
     * A single id.
     */
    public static final int[] ATTRS_113 = new int[]{2130968694};
    /**
     * 13 ids, with three small ones at indices 0 to 2.
     */
    public static final int[] ATTRS_114 = new int[]{16842804, 16843087, 16843088, 2130968664, 2130968981, 2130968984, 2130969033, 2130969149,
            2130969179, 2130969553, 2130969756, 2130969757, 2130969905};
    /**
     * 29 ids: seven small ones at indices 0 to 6, then 22 large ones, so valid offsets run from 0
     * to 28.
     */
    public static final int[] ATTRS_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634,
            2130968647, 2130968654, 2130968664, 2130968817, 2130968912, 2130968983, 2130969154, 2130969170,
            2130969179, 2130969199, 2130969270, 2130969626, 2130969627, 2130969657, 2130969658, 2130969659,
            2130969763, 2130969772, 2130969969, 2130969981};
    /**
     * Ten ids: 2130968941 to 2130968945, then 2130968947 to 2130968951. The skipped value,
     * 2130968946, is held by ATTRS_75.
     */
    public static final int[] ATTRS_116 = new int[]{2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968947, 2130968948, 2130968949,
            2130968950, 2130968951};
    /**
     * Eleven ids: the consecutive run 2130968929 to 2130968935 at indices 0 to 6, then four more.
     */
    public static final int[] ATTRS_117 = new int[]{2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969669,
            2130969677, 2130969756, 2130969757};
    /**
     * Eight ids whose first five match the start of ATTRS_24. From index 5 on, the two sets
     * differ.
     */
    public static final int[] ATTRS_118 = new int[]{16843039, 16843040, 16843840, 2130968664, 2130968689, 2130968940, 2130969669, 2130969677};
    /**
     * 30 ids, with five small ones at indices 0 to 4.
     */
    public static final int[] ATTRS_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969168, 2130969169, 2130969259, 2130969260,
            2130969495, 2130969879, 2130969880, 2130969881, 2130969886, 2130969887, 2130969888, 2130969892,
            2130969893, 2130969894, 2130969895, 2130969896, 2130969900, 2130969901, 2130969902, 2130969935,
            2130969936, 2130969937, 2130969942, 2130969943, 2130969944};
    /**
     * Three consecutive ids.
     */
    public static final int[] ATTRS_120 = new int[]{2130969706, 2130969707, 2130969708};
    /**
     * Ten ids, with a single small one at index 0.
     */
    public static final int[] ATTRS_121 = new int[]{16843039, 2130968613, 2130968636, 2130968661, 2130968664, 2130968665, 2130969033, 2130969459,
            2130969669, 2130969677};
    /**
     * Five ids, with four small ones first.
     */
    public static final int[] ATTRS_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969612};
    /**
     * Two ids. The first is shared with ATTRS_9 and ATTRS_143, and the second opens ATTRS_139.
     */
    public static final int[] ATTRS_123 = new int[]{16842960, 2130968920};
    /**
     * Same contents and order as ATTRS_8, held in a separate array object.
     */
    public static final int[] ATTRS_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A single id, also present at index 1 of ATTRS_9 and index 0 of ATTRS_10.
     */
    public static final int[] ATTRS_125 = new int[]{16843161};
    /**
     * A single id.
     */
    public static final int[] ATTRS_126 = new int[]{2130968985};
    /**
     * 14 ids, with three small ones at indices 0 to 2.
     */
    public static final int[] ATTRS_127 = new int[]{16843044, 16843045, 16843074, 2130969692, 2130969725, 2130969774, 2130969775, 2130969777,
            2130969889, 2130969890, 2130969891, 2130969934, 2130969946, 2130969947};
    /**
     * A single id, which is also the last entry of ATTRS_80 and the second of ATTRS_83.
     */
    public static final int[] ATTRS_128 = new int[]{2130969970};
    /**
     * Three small ids.
     */
    public static final int[] ATTRS_129 = new int[]{16842754, 16842994, 16843087};
    /**
     * 27 ids running from 2130969778 to 2130969806 with 2130969800 and 2130969803 absent. Index i
     * equals 2130969778 + i only up to index 21. After that it is off by one and then by two, so
     * index 26 holds 2130969806.
     */
    public static final int[] ATTRS_130 = new int[]{2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785,
            2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793,
            2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969801, 2130969802,
            2130969804, 2130969805, 2130969806};
    /**
     * 16 ids: twelve small ones at indices 0 to 11, then four large ones that are also found in
     * ATTRS_18.
     */
    public static final int[] ATTRS_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969136, 2130969146, 2130969812, 2130969867};
    /**
     * A single id.
     */
    public static final int[] ATTRS_132 = new int[]{2130969862};
    /**
     * 74 ids, so 73, the largest index constant in the class, reaches its last entry, 2130969771.
     * Seven small ids at indices 0 to 6 precede 67 large ones.
     */
    public static final int[] ATTRS_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968710, 2130968711,
            2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968961,
            2130968962, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
            2130969047, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969060,
            2130969061, 2130969065, 2130969173, 2130969174, 2130969175, 2130969176, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969600,
            2130969601, 2130969602, 2130969614, 2130969615, 2130969616, 2130969669, 2130969677, 2130969736,
            2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969769, 2130969770,
            2130969771};
    /**
     * Three ids, with one small one first.
     */
    public static final int[] ATTRS_134 = new int[]{16842804, 2130969048, 2130969049};
    /**
     * 30 ids. 2130968923 to 2130968928 sit at indices 5 to 10 here and at 3 to 8 in ATTRS_1.
     */
    public static final int[] ATTRS_135 = new int[]{16842927, 16843072, 2130968728, 2130968825, 2130968826, 2130968923, 2130968924, 2130968925,
            2130968926, 2130968927, 2130968928, 2130969376, 2130969378, 2130969460, 2130969487, 2130969551,
            2130969552, 2130969612, 2130969764, 2130969766, 2130969767, 2130969906, 2130969910, 2130969911,
            2130969912, 2130969913, 2130969914, 2130969915, 2130969917, 2130969918};
    /**
     * Nine ids, seven of them small.
     */
    public static final int[] ATTRS_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664, 2130969689};
    /**
     * Twelve ids. The first eleven equal indices 1 to 11 of ATTRS_62, so every such id sits one
     * position lower here.
     */
    public static final int[] ATTRS_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969948};
    /**
     * Eleven ids, with a single small one at index 0.
     */
    public static final int[] ATTRS_138 = new int[]{16842960, 2130968653, 2130968916, 2130968917, 2130969028, 2130969272, 2130969540, 2130969591,
            2130969734, 2130969949, 2130969951};
    /**
     * Five ids: 2130968920, shared with ATTRS_123, then 2130969639 to 2130969642.
     */
    public static final int[] ATTRS_139 = new int[]{2130968920, 2130969639, 2130969640, 2130969641, 2130969642};
    /**
     * Five ids, with two small ones first.
     */
    public static final int[] ATTRS_140 = new int[]{16842752, 16842970, 2130969576, 2130969579, 2130969877};
    /**
     * Three ids, all also in ATTRS_75, where they sit at indices 0, 6 and 7 instead of 0, 1 and 2.
     */
    public static final int[] ATTRS_141 = new int[]{16842964, 2130968664, 2130968665};
    /**
     * A single id, which opens ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_67 and ATTRS_111 and sits at
     * index 1 of ATTRS_68.
     */
    public static final int[] ATTRS_142 = new int[]{16842948};
    /**
     * Three small ids. The first also opens ATTRS_9 and ATTRS_123.
     */
    public static final int[] ATTRS_143 = new int[]{16842960, 16842994, 16842995};

}
