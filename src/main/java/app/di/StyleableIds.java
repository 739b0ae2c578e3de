/*
 * Holds constant tables of integer ids, one public static final int array per field, with no
 * methods or other state, so its only job is to hand these arrays to whatever reads them. Each
 * array lists its ids in strictly ascending order with no id repeated inside it, so where an array
 * mixes eight-digit and ten-digit ids the eight-digit ones always come first. Many ids recur
 * across arrays, some arrays have identical contents, and six arrays are empty. The final modifier
 * fixes only each field's reference: the entries stay writable, and a write through any reference
 * is seen by every holder of that same array.
 */
package app.di;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public final class StyleableIds {

    /**
     * Twenty-nine ten-digit ids. Five of them, 2130968655, 2130968662, 2130969171, 2130969768 and
     * 2130969920, reappear in styleableGroup5, and the run 2130968923 to 2130968928 at indexes 3
     * to 8 reappears in styleableGroup175. Code that picks an entry by index depends on this exact
     * order, so inserting or removing an id shifts every later index by one.
     */
    public static final int[] styleableGroup1 = {
            2130968655,
            2130968662,
            2130968663,
            2130968923,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968970,
            2130968993,
            2130968994,
            2130969033,
            2130969171,
            2130969180,
            2130969186,
            2130969187,
            2130969191,
            2130969211,
            2130969234,
            2130969376,
            2130969554,
            2130969612,
            2130969621,
            2130969622,
            2130969764,
            2130969768,
            2130969906,
            2130969920
    };

    /**
     * A single id, 16842931, which is also index 0 of styleableGroup51, styleableGroup85 and
     * styleableGroup131, so index 0 yields the same value in all four arrays.
     */
    public static final int[] styleableGroup2 = {
            16842931
    };

    /**
     * A single id, 16843071, which also opens styleableGroup32 and appears inside larger arrays
     * such as styleableGroup44, styleableGroup45, styleableGroup173 and styleableGroup176.
     */
    public static final int[] styleableGroup3 = {
            16843071
    };

    /**
     * Empty: its length is 0, a loop over it runs no iterations, and reading index 0 throws
     * ArrayIndexOutOfBoundsException. Each {} initializer creates its own array, so this is a
     * different object from the other empty fields even though their contents match.
     */
    public static final int[] styleableGroup4 = {};

    /**
     * Six ids; all except 2130968824 also occur in styleableGroup1, in the same relative order but
     * at different indexes.
     */
    public static final int[] styleableGroup5 = {
            2130968655,
            2130968662,
            2130968824,
            2130969171,
            2130969768,
            2130969920
    };

    public static final int[] styleableGroup6 = {
            2130969063,
            2130969218
    };

    /**
     * Two ids, 2130968616 and 2130968618; the id between them, 2130968617, is listed in
     * styleableGroup22 instead.
     */
    public static final int[] styleableGroup7 = {
            2130968616,
            2130968618
    };

    /**
     * Five ids, starting with 16842755, the single id of styleableGroup53 and styleableGroup69;
     * the four ten-digit ids follow it, and 2130968578 at index 1 sits at the same index in
     * styleableGroup123.
     */
    public static final int[] styleableGroup8 = {
            16842755,
            2130968578,
            2130968974,
            2130968975,
            2130969808
    };

    /**
     * Holds one id, so index 0 is the only valid read.
     */
    public static final int[] styleableGroup9 = {
            2130968630
    };

    /**
     * Eight ids; the leading 16842994 also appears in styleableGroup168 and styleableGroup183, and
     * the other seven are ten-digit.
     */
    public static final int[] styleableGroup10 = {
            16842994,
            2130968730,
            2130968733,
            2130969364,
            2130969365,
            2130969549,
            2130969693,
            2130969701
    };

    /**
     * Six eight-digit ids with exactly the same contents and order as styleableGroup163; the two
     * fields still refer to separate array objects, so a write to one leaves the other unchanged.
     */
    public static final int[] styleableGroup11 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Two ids; the second, 16843161, is also the first entry of styleableGroup13 and the only
     * entry of styleableGroup164.
     */
    public static final int[] styleableGroup12 = {
            16842960,
            16843161
    };

    /**
     * Four ids: 16843161 at index 0, then the consecutive run 16843849 to 16843851 at indexes 1 to
     * 3.
     */
    public static final int[] styleableGroup13 = {
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * Nine ids, three eight-digit then six ten-digit; 2130969033 at index 3 is the single id of
     * styleableGroup55, and 2130969353 to 2130969355 form a consecutive run at indexes 5 to 7.
     */
    public static final int[] styleableGroup14 = {
            16842964,
            16843919,
            16844096,
            2130969033,
            2130969064,
            2130969353,
            2130969354,
            2130969355,
            2130969754
    };

    /**
     * Four ids forming two adjacent pairs, 2130969745 with 2130969746 and 2130969750 with
     * 2130969751; the ids between them appear in styleableGroup99 (2130969747) and
     * styleableGroup101 (2130969748 and 2130969749).
     */
    public static final int[] styleableGroup15 = {
            2130969745,
            2130969746,
            2130969750,
            2130969751
    };

    /**
     * Three consecutive ids, so index i holds 2130969348 + i for i from 0 to 2.
     */
    public static final int[] styleableGroup16 = {
            2130969348,
            2130969349,
            2130969350
    };

    /**
     * Empty like styleableGroup4: its length is 0 and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableGroup17 = {};

    /**
     * Four ids; index 0 holds 16843033, which is also the single id of styleableGroup161, and
     * 2130969903 and 2130969904 at the end are adjacent.
     */
    public static final int[] styleableGroup18 = {
            16843033,
            2130969732,
            2130969903,
            2130969904
    };

    /**
     * Four ids; the leading 16843074 also occurs in styleableGroup166, and the other three,
     * 2130969897 to 2130969899, are consecutive.
     */
    public static final int[] styleableGroup19 = {
            16843074,
            2130969897,
            2130969898,
            2130969899
    };

    /**
     * Seven eight-digit ids; 16843117 to 16843120 run consecutively at indexes 1 to 4, as do
     * 16843666 and 16843667 at indexes 5 and 6.
     */
    public static final int[] styleableGroup20 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * Twenty-two ids: 16842804 first, then twenty-one ten-digit ids. It shares 2130969136,
     * 2130969146, 2130969812 and 2130969867 with styleableGroup170, at indexes 16, 17, 20 and 21
     * here but 12 to 15 there, so the same id is found at a different position in each array.
     */
    public static final int[] styleableGroup21 = {
            16842804,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968652,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969018,
            2130969019,
            2130969020,
            2130969021,
            2130969037,
            2130969098,
            2130969136,
            2130969146,
            2130969263,
            2130969357,
            2130969812,
            2130969867
    };

    /**
     * The largest table, 127 ids: two eight-digit ids at indexes 0 and 1, then 125 ten-digit ids
     * in many runs, such as 2130968579 to 2130968591 at indexes 2 to 14 and 2130969990 to
     * 2130969999 at the end. That first run skips 2130968592, which styleableGroup111 lists.
     * Adding an id between 2130968591 and 2130968593 would shift the 112 entries from index 15
     * onward by one.
     */
    public static final int[] styleableGroup22 = {
            16842839,
            16842926,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968617,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968646,
            2130968703,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968735,
            2130968736,
            2130968770,
            2130968781,
            2130968837,
            2130968838,
            2130968839,
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968869,
            2130968871,
            2130968893,
            2130968938,
            2130968990,
            2130968991,
            2130968992,
            2130968999,
            2130969004,
            2130969026,
            2130969027,
            2130969030,
            2130969031,
            2130969032,
            2130969186,
            2130969205,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969583,
            2130969584,
            2130969585,
            2130969611,
            2130969613,
            2130969629,
            2130969631,
            2130969632,
            2130969633,
            2130969660,
            2130969663,
            2130969664,
            2130969665,
            2130969719,
            2130969720,
            2130969776,
            2130969835,
            2130969837,
            2130969838,
            2130969839,
            2130969841,
            2130969842,
            2130969843,
            2130969844,
            2130969855,
            2130969856,
            2130969923,
            2130969924,
            2130969926,
            2130969927,
            2130969975,
            2130969990,
            2130969991,
            2130969992,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
            2130969998,
            2130969999
    };

    /**
     * Ten ids, three eight-digit then seven ten-digit; five of them, 2130968837, 2130968844,
     * 2130968869, 2130968871 and 2130969990, also occur in styleableGroup22.
     */
    public static final int[] styleableGroup23 = {
            16842801,
            16842806,
            16843692,
            2130968837,
            2130968844,
            2130968869,
            2130968871,
            2130969136,
            2130969220,
            2130969990
    };

    /**
     * Two ten-digit ids, 2130969172 at index 0 and 2130969989 at index 1.
     */
    public static final int[] styleableGroup24 = {
            2130969172,
            2130969989
    };

    /**
     * Twenty-seven ten-digit ids, including the runs 2130968666 to 2130968670 and 2130968672 to
     * 2130968682; 2130968671 is not listed, so 2130968672 sits at index 7, directly after
     * 2130968670 at index 6.
     */
    public static final int[] styleableGroup25 = {
            2130968644,
            2130968656,
            2130968666,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130969188,
            2130969189,
            2130969262,
            2130969461,
            2130969466,
            2130969562,
            2130969564,
            2130969973,
            2130969974
    };

    /**
     * Ten ids with 16843065 first; 2130969935 at index 7 also begins the 2130969935 to 2130969937
     * run in styleableGroup153.
     */
    public static final int[] styleableGroup26 = {
            16843065,
            2130969177,
            2130969212,
            2130969217,
            2130969493,
            2130969682,
            2130969684,
            2130969935,
            2130969938,
            2130969945
    };

    /**
     * Seventeen ten-digit ids, with the consecutive run 2130969082 to 2130969088 at indexes 3 to
     * 9; 2130969575, 2130969577 and 2130969578 near the end also appear, in the same order, in
     * styleableGroup29 and styleableGroup74.
     */
    public static final int[] styleableGroup27 = {
            2130968619,
            2130968664,
            2130969033,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969181,
            2130969488,
            2130969553,
            2130969575,
            2130969577,
            2130969578,
            2130969643
    };

    /**
     * Five ids; its last two, 2130969669 and 2130969677, are exactly the contents of
     * styleableGroup104.
     */
    public static final int[] styleableGroup28 = {
            16843072,
            2130968913,
            2130969228,
            2130969669,
            2130969677
    };

    /**
     * Twenty-four ids. Its first five equal those of styleableGroup151, and it holds every id of
     * styleableGroup74 except 2130969580. The run 2130968689 to 2130968698 skips 2130968694, which
     * is the single id of styleableGroup146.
     */
    public static final int[] styleableGroup29 = {
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968689,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130969153,
            2130969408,
            2130969409,
            2130969410,
            2130969575,
            2130969577,
            2130969578,
            2130969582,
            2130969669,
            2130969677,
            2130969681
    };

    /**
     * Holds one ten-digit id, so only index 0 can be read.
     */
    public static final int[] styleableGroup30 = {
            2130968626
    };

    /**
     * Two ten-digit ids, 2130969628 at index 0 and 2130969680 at index 1.
     */
    public static final int[] styleableGroup31 = {
            2130969628,
            2130969680
    };

    /**
     * Thirteen ids, 16843071 and 16843072 followed by eleven ten-digit ids. Its five ids from
     * 2130968929 upward are all in styleableGroup150, which also has 2130968931 and 2130968934, so
     * the two arrays place those shared ids at different indexes.
     */
    public static final int[] styleableGroup32 = {
            16843071,
            16843072,
            2130968746,
            2130968747,
            2130968748,
            2130968750,
            2130968751,
            2130968752,
            2130968929,
            2130968930,
            2130968932,
            2130968933,
            2130968935
    };

    /**
     * Eleven consecutive ids, 2130968754 to 2130968764, so index i holds 2130968754 + i; for
     * example index 4 holds 2130968758.
     */
    public static final int[] styleableGroup33 = {
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764
    };

    /**
     * Four ids: 16843016, then the consecutive 2130968767 to 2130968769 at indexes 1 to 3.
     */
    public static final int[] styleableGroup34 = {
            16843016,
            2130968767,
            2130968768,
            2130968769
    };

    /**
     * Forty-two ids, seven eight-digit then thirty-five ten-digit. 2130968817 to 2130968823 run
     * consecutively at indexes 25 to 31, and 2130969669 and 2130969677, the contents of
     * styleableGroup104, sit at indexes 37 and 38.
     */
    public static final int[] styleableGroup35 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968773,
            2130968774,
            2130968778,
            2130968779,
            2130968782,
            2130968783,
            2130968784,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130968797,
            2130968798,
            2130968799,
            2130968801,
            2130968817,
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130969050,
            2130969178,
            2130969192,
            2130969196,
            2130969646,
            2130969669,
            2130969677,
            2130969690,
            2130969857,
            2130969872
    };

    /**
     * Seven ids; 2130969666 and 2130969703 also appear in styleableGroup95, at indexes 4 and 6
     * here but 2 and 3 there.
     */
    public static final int[] styleableGroup36 = {
            2130968772,
            2130968793,
            2130968794,
            2130968795,
            2130969666,
            2130969702,
            2130969703
    };

    /**
     * Three ids; 2130969214, which would fall between the first two, is absent here but listed in
     * styleableGroup86.
     */
    public static final int[] styleableGroup37 = {
            2130969213,
            2130969215,
            2130969216
    };

    /**
     * Two ids, 2130968813 and 2130968816; 2130968814, which lies between them, opens
     * styleableGroup39.
     */
    public static final int[] styleableGroup38 = {
            2130968813,
            2130968816
    };

    /**
     * Three ids; 2130969439 at index 1 is also the single id of styleableGroup139.
     */
    public static final int[] styleableGroup39 = {
            2130968814,
            2130969439,
            2130969667
    };

    /**
     * Twenty-four ten-digit ids, including the run 2130969066 to 2130969073 at indexes 4 to 11.
     */
    public static final int[] styleableGroup40 = {
            2130968828,
            2130968829,
            2130968830,
            2130968936,
            2130969066,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969073,
            2130969081,
            2130969148,
            2130969465,
            2130969654,
            2130969656,
            2130969755,
            2130969906,
            2130969908,
            2130969909,
            2130969916,
            2130969919,
            2130969922
    };

    /**
     * Two consecutive ids, 2130969278 at index 0 and 2130969279 at index 1.
     */
    public static final int[] styleableGroup41 = {
            2130969278,
            2130969279
    };

    /**
     * Five ids; 16843173 at index 0 also opens styleableGroup71 and appears in styleableGroup128.
     */
    public static final int[] styleableGroup42 = {
            16843173,
            16843551,
            16844359,
            2130968627,
            2130969258
    };

    /**
     * Four ids; 16843015, 2130968727 and 2130968737 also occur in styleableGroup100, but
     * 2130968738 does not.
     */
    public static final int[] styleableGroup43 = {
            16843015,
            2130968727,
            2130968737,
            2130968738
    };

    /**
     * One hundred twenty-four ids: twenty-seven eight-digit, then ninety-seven ten-digit,
     * including the unbroken run 2130969280 to 2130969325 of forty-six ids. styleableGroup45,
     * styleableGroup48, styleableGroup49 and styleableGroup83 repeat large parts of it, so
     * matching an id across these arrays has to go by value, not by index.
     */
    public static final int[] styleableGroup44 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968632,
            2130968635,
            2130968684,
            2130968685,
            2130968686,
            2130968766,
            2130968918,
            2130968919,
            2130969012,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969167,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969327,
            2130969328,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969341,
            2130969352,
            2130969543,
            2130969544,
            2130969591,
            2130969598,
            2130969604,
            2130969623,
            2130969624,
            2130969625,
            2130969948,
            2130969950,
            2130969952,
            2130969980
    };

    /**
     * One hundred fifteen ids, twenty-five eight-digit first; it contains 2130968915, the single
     * id of styleableGroup188. Its ten-digit part repeats the full 2130969280 to 2130969325 run of
     * styleableGroup44 and adds 2130969271 and 2130969346, which that array lacks.
     */
    public static final int[] styleableGroup45 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968684,
            2130968685,
            2130968686,
            2130968766,
            2130968805,
            2130968806,
            2130968807,
            2130968808,
            2130968809,
            2130968915,
            2130968918,
            2130968919,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969167,
            2130969271,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969327,
            2130969328,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969341,
            2130969346,
            2130969352
    };

    /**
     * Four consecutive ids, 2130969634 to 2130969637, at indexes 0 to 3.
     */
    public static final int[] styleableGroup46 = {
            2130969634,
            2130969635,
            2130969636,
            2130969637
    };

    /**
     * Two ten-digit ids, 2130968921 at index 0 and 2130969603 at index 1.
     */
    public static final int[] styleableGroup47 = {
            2130968921,
            2130969603
    };

    /**
     * One hundred eight ids. It follows styleableGroup44 closely but leaves out 2130968919 and
     * sixteen ids of the 2130969280 to 2130969325 run and adds 2130969545, so 124 minus 17 plus 1
     * gives 108; as a result 2130969012 sits at index 34 here but at index 35 in styleableGroup44.
     */
    public static final int[] styleableGroup48 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968632,
            2130968635,
            2130968684,
            2130968685,
            2130968686,
            2130968766,
            2130968918,
            2130969012,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969167,
            2130969280,
            2130969281,
            2130969282,
            2130969286,
            2130969290,
            2130969291,
            2130969292,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969309,
            2130969314,
            2130969315,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969327,
            2130969328,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969341,
            2130969352,
            2130969543,
            2130969544,
            2130969545,
            2130969591,
            2130969598,
            2130969604,
            2130969623,
            2130969624,
            2130969625,
            2130969948,
            2130969950,
            2130969952,
            2130969980
    };

    /**
     * One hundred twenty-three ids. Compared with styleableGroup44 it adds 16843189, 16843190,
     * 2130968914, 2130968988 and 2130969743 and lacks 2130969298, 2130969321, 2130969623,
     * 2130969624, 2130969948 and 2130969980, so 124 plus 5 minus 6 gives 123.
     */
    public static final int[] styleableGroup49 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968632,
            2130968635,
            2130968684,
            2130968685,
            2130968686,
            2130968766,
            2130968914,
            2130968918,
            2130968919,
            2130968988,
            2130969012,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969167,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969327,
            2130969328,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969341,
            2130969352,
            2130969543,
            2130969544,
            2130969591,
            2130969598,
            2130969604,
            2130969625,
            2130969743,
            2130969950,
            2130969952
    };

    /**
     * Two ten-digit ids, 2130969257 at index 0 and 2130969753 at index 1.
     */
    public static final int[] styleableGroup50 = {
            2130969257,
            2130969753
    };

    /**
     * Seven ids: 16842931, also the only id of styleableGroup2, then 2130969275 to 2130969277,
     * 2130969326, 2130969339 and 2130969340, none of which is in styleableGroup44.
     */
    public static final int[] styleableGroup51 = {
            16842931,
            2130969275,
            2130969276,
            2130969277,
            2130969326,
            2130969339,
            2130969340
    };

    /**
     * Eleven ten-digit ids; 2130968964 to 2130968969 and 2130968971 to 2130968973 are consecutive
     * runs split by the absent 2130968970, which styleableGroup1 lists.
     */
    public static final int[] styleableGroup52 = {
            2130968643,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968971,
            2130968972,
            2130968973,
            2130969490
    };

    /**
     * A single id, 16842755, with the same contents as styleableGroup69; it is also the first
     * entry of styleableGroup8, styleableGroup67, styleableGroup68 and styleableGroup122.
     */
    public static final int[] styleableGroup53 = {
            16842755
    };

    /**
     * Eight ten-digit ids; 2130968641 and 2130968642 at indexes 0 and 1 are the only adjacent
     * pair.
     */
    public static final int[] styleableGroup54 = {
            2130968641,
            2130968642,
            2130968683,
            2130968836,
            2130969017,
            2130969152,
            2130969718,
            2130969878
    };

    /**
     * A single id, 2130969033, which also appears in many other arrays here, among them
     * styleableGroup1, styleableGroup14, styleableGroup27 and styleableGroup131.
     */
    public static final int[] styleableGroup55 = {
            2130969033
    };

    /**
     * Six ids, starting with the consecutive run 2130969006 to 2130969009 at indexes 0 to 3.
     */
    public static final int[] styleableGroup56 = {
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969039,
            2130969202
    };

    /**
     * Seven ids; it shares 2130969033, 2130969178 and 2130969690 with styleableGroup61.
     */
    public static final int[] styleableGroup57 = {
            2130968827,
            2130969033,
            2130969074,
            2130969075,
            2130969178,
            2130969690,
            2130969694
    };

    /**
     * Two consecutive ids, 2130968687 and 2130968688; the first alone makes up styleableGroup62.
     */
    public static final int[] styleableGroup58 = {
            2130968687,
            2130968688
    };

    /**
     * Twelve ten-digit ids with three short runs: 2130968624 to 2130968625, 2130968996 to
     * 2130968998 and 2130969685 to 2130969687.
     */
    public static final int[] styleableGroup59 = {
            2130968624,
            2130968625,
            2130968996,
            2130968997,
            2130968998,
            2130969099,
            2130969100,
            2130969254,
            2130969464,
            2130969685,
            2130969686,
            2130969687
    };

    /**
     * Ten ids, none of which occurs in styleableGroup44; several fall in the gaps of that array's
     * upper stretch, such as 2130969329 to 2130969331 between its 2130969328 and 2130969332.
     */
    public static final int[] styleableGroup60 = {
            2130969274,
            2130969329,
            2130969330,
            2130969331,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969347,
            2130969351
    };

    /**
     * Seventeen ids: 16842766 first, then ten-digit ids including 2130968664 and 2130968665, both
     * in styleableGroup181, and 2130969669 and 2130969677, the pair in styleableGroup104.
     */
    public static final int[] styleableGroup61 = {
            16842766,
            2130968664,
            2130968665,
            2130968702,
            2130969033,
            2130969050,
            2130969089,
            2130969090,
            2130969178,
            2130969190,
            2130969463,
            2130969618,
            2130969646,
            2130969669,
            2130969677,
            2130969690,
            2130969968
    };

    /**
     * A single id, 2130968687, equal to the first entry of styleableGroup58.
     */
    public static final int[] styleableGroup62 = {
            2130968687
    };

    /**
     * Two ten-digit ids, 2130969245 at index 0 and 2130969358 at index 1.
     */
    public static final int[] styleableGroup63 = {
            2130969245,
            2130969358
    };

    /**
     * Eight consecutive ids, 2130969137 to 2130969144, so index i holds 2130969137 + i.
     */
    public static final int[] styleableGroup64 = {
            2130969137,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144
    };

    /**
     * Ten ids: five eight-digit, then 2130969135, the consecutive 2130969145 to 2130969147, and
     * 2130969957 last.
     */
    public static final int[] styleableGroup65 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969135,
            2130969145,
            2130969146,
            2130969147,
            2130969957
    };

    /**
     * Three ids, two eight-digit then 2130969150 at index 2.
     */
    public static final int[] styleableGroup66 = {
            16843017,
            16843264,
            2130969150
    };

    /**
     * Three eight-digit ids; styleableGroup68 is this array without its middle entry, so 16842961
     * is at index 2 here but index 1 there.
     */
    public static final int[] styleableGroup67 = {
            16842755,
            16842960,
            16842961
    };

    /**
     * Two eight-digit ids, the first and last of styleableGroup67 in the same order.
     */
    public static final int[] styleableGroup68 = {
            16842755,
            16842961
    };

    /**
     * A single id, 16842755, with the same contents as styleableGroup53 but a separate array
     * object.
     */
    public static final int[] styleableGroup69 = {
            16842755
    };

    /**
     * Twelve eight-digit ids, ending with the consecutive 16844048 to 16844051 at indexes 8 to 11.
     */
    public static final int[] styleableGroup70 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Two ids; 16844052 is one above the last entry of styleableGroup70, and 16843173 also opens
     * styleableGroup42.
     */
    public static final int[] styleableGroup71 = {
            16843173,
            16844052
    };

    /**
     * Eleven consecutive ids, 2130969156 to 2130969166, so index 10 holds the last one.
     */
    public static final int[] styleableGroup72 = {
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969164,
            2130969165,
            2130969166
    };

    /**
     * Fourteen ten-digit ids, with the run 2130969206 to 2130969209 at indexes 5 to 8.
     */
    public static final int[] styleableGroup73 = {
            2130968629,
            2130968699,
            2130968721,
            2130968937,
            2130968958,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969573,
            2130969648,
            2130969649,
            2130969651,
            2130969982
    };

    /**
     * Eight ids; the first three, 2130969408 to 2130969410, are consecutive, and 2130969575,
     * 2130969580 and 2130969582 also occur in styleableGroup130.
     */
    public static final int[] styleableGroup74 = {
            2130969408,
            2130969409,
            2130969410,
            2130969575,
            2130969577,
            2130969578,
            2130969580,
            2130969582
    };

    /**
     * Nineteen ids: ten consecutive from 16843551 to 16843560, then 16843770 and 16843840, then
     * seven ten-digit ids, with 2130969948, 2130969950 and 2130969952 closing the list.
     */
    public static final int[] styleableGroup75 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968963,
            2130969151,
            2130969543,
            2130969545,
            2130969948,
            2130969950,
            2130969952
    };

    /**
     * Twenty-one ids. Its first sixteen match the first sixteen of styleableGroup81 in value and
     * order; only the tail differs, 2130969984 to 2130969988 here against 2130969983 to 2130969987
     * there, so index 16 holds 2130969984 here but 2130969983 there.
     */
    public static final int[] styleableGroup76 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968963,
            2130969151,
            2130969543,
            2130969545,
            2130969950,
            2130969952,
            2130969984,
            2130969985,
            2130969986,
            2130969987,
            2130969988
    };

    /**
     * Empty, with length 0, so every indexed read fails with ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableGroup77 = {};

    /**
     * Empty as well; a loop over it does nothing and index 0 is out of bounds.
     */
    public static final int[] styleableGroup78 = {};

    /**
     * Empty, the third zero-length array in a row; each is its own array object.
     */
    public static final int[] styleableGroup79 = {};

    /**
     * Twelve ten-digit ids; 2130969593 to 2130969596 run consecutively at indexes 6 to 9.
     */
    public static final int[] styleableGroup80 = {
            2130968963,
            2130969012,
            2130969151,
            2130969255,
            2130969545,
            2130969591,
            2130969593,
            2130969594,
            2130969595,
            2130969596,
            2130969704,
            2130969950
    };

    /**
     * Twenty-one ids sharing their first sixteen with styleableGroup76. The tail 2130969983 to
     * 2130969987 overlaps that array's tail in four ids, 2130969984 to 2130969987, each one index
     * higher here than there.
     */
    public static final int[] styleableGroup81 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968963,
            2130969151,
            2130969543,
            2130969545,
            2130969950,
            2130969952,
            2130969983,
            2130969984,
            2130969985,
            2130969986,
            2130969987
    };

    /**
     * Thirteen ten-digit ids, including the runs 2130969545 to 2130969547, 2130969954 to
     * 2130969956 and 2130969977 to 2130969979.
     */
    public static final int[] styleableGroup82 = {
            2130969151,
            2130969545,
            2130969546,
            2130969547,
            2130969565,
            2130969567,
            2130969568,
            2130969954,
            2130969955,
            2130969956,
            2130969977,
            2130969978,
            2130969979
    };

    /**
     * Seventy-six ids, nine eight-digit first. It carries the 2130969280 to 2130969325 run of
     * styleableGroup44 except 2130969314, an id that styleableGroup138 does list, and ends with
     * four ids from 2130969462 to 2130969496 that styleableGroup44 lacks.
     */
    public static final int[] styleableGroup83 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968684,
            2130968685,
            2130968686,
            2130968766,
            2130968918,
            2130968919,
            2130969167,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969327,
            2130969328,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969341,
            2130969352,
            2130969462,
            2130969468,
            2130969492,
            2130969496
    };

    /**
     * Nine ids, five eight-digit then four ten-digit; 16843046 to 16843048 are consecutive at
     * indexes 2 to 4.
     */
    public static final int[] styleableGroup84 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968994,
            2130969002,
            2130969486,
            2130969688
    };

    /**
     * Four eight-digit ids; 16842931 at index 0 matches styleableGroup2, and 16842996 and 16842997
     * also occur in styleableGroup44 and styleableGroup83.
     */
    public static final int[] styleableGroup85 = {
            16842931,
            16842996,
            16842997,
            16843137
    };

    /**
     * Three ids; 2130969944 at index 2 is also the last entry of styleableGroup153.
     */
    public static final int[] styleableGroup86 = {
            2130969210,
            2130969214,
            2130969944
    };

    /**
     * Two consecutive eight-digit ids, 16843436 and 16843437.
     */
    public static final int[] styleableGroup87 = {
            16843436,
            16843437
    };

    /**
     * Three ids; 2130969203 and 2130969204 at indexes 1 and 2 are adjacent.
     */
    public static final int[] styleableGroup88 = {
            2130968802,
            2130969203,
            2130969204
    };

    /**
     * Twenty-three consecutive ids, 2130969381 to 2130969403, so index i holds 2130969381 + i and
     * index 22, the last, holds 2130969403.
     */
    public static final int[] styleableGroup89 = {
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969401,
            2130969402,
            2130969403
    };

    /**
     * Twenty-seven ids. Its last entry, 2130970003, is the largest value in any array here, and
     * 2130969958 to 2130969965 form a run of eight at indexes 17 to 24.
     */
    public static final int[] styleableGroup90 = {
            2130968631,
            2130968656,
            2130968739,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969375,
            2130969404,
            2130969405,
            2130969406,
            2130969958,
            2130969959,
            2130969960,
            2130969961,
            2130969962,
            2130969963,
            2130969964,
            2130969965,
            2130969971,
            2130970003
    };

    /**
     * Five ids: the consecutive 2130968657 to 2130968660, then 2130968664 at index 4.
     */
    public static final int[] styleableGroup91 = {
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968664
    };

    /**
     * Six consecutive ids, 2130969411 to 2130969416, so index i holds 2130969411 + i.
     */
    public static final int[] styleableGroup92 = {
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416
    };

    /**
     * Seven ids, two eight-digit then five ten-digit, ending with the run 2130969697 to
     * 2130969700.
     */
    public static final int[] styleableGroup93 = {
            16843296,
            16843916,
            2130969025,
            2130969697,
            2130969698,
            2130969699,
            2130969700
    };

    /**
     * Twenty-two ids, six eight-digit first; 16843191 to 16843194 at indexes 1 to 4 also open
     * styleableGroup97, and it holds 2130968946, the id absent from styleableGroup149's run.
     */
    public static final int[] styleableGroup94 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968664,
            2130968665,
            2130968946,
            2130969033,
            2130969191,
            2130969193,
            2130969194,
            2130969195,
            2130969197,
            2130969198,
            2130969646,
            2130969669,
            2130969677,
            2130969756,
            2130969757,
            2130969921
    };

    /**
     * Four ids; 16842766 at index 0 also opens styleableGroup61, styleableGroup110,
     * styleableGroup153 and styleableGroup173.
     */
    public static final int[] styleableGroup95 = {
            16842766,
            2130968771,
            2130969666,
            2130969703
    };

    /**
     * Eleven ids; 2130968976 to 2130968979 run at indexes 2 to 5, and it ends with 2130970000 to
     * 2130970002.
     */
    public static final int[] styleableGroup96 = {
            16843277,
            2130968664,
            2130968976,
            2130968977,
            2130968978,
            2130968979,
            2130969559,
            2130969630,
            2130970000,
            2130970001,
            2130970002
    };

    /**
     * Ten ids: 16843191 to 16843194 at indexes 0 to 3, then six ten-digit ids.
     */
    public static final int[] styleableGroup97 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969226,
            2130969238,
            2130969239,
            2130969246,
            2130969247,
            2130969252
    };

    /**
     * Seventeen consecutive ids, 2130969469 to 2130969485, so index 16 holds the last.
     */
    public static final int[] styleableGroup98 = {
            2130969469,
            2130969470,
            2130969471,
            2130969472,
            2130969473,
            2130969474,
            2130969475,
            2130969476,
            2130969477,
            2130969478,
            2130969479,
            2130969480,
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969485
    };

    /**
     * Thirteen ids; 2130968775 to 2130968778 run at indexes 3 to 6, and 2130969756 and 2130969757
     * close it.
     */
    public static final int[] styleableGroup99 = {
            16843237,
            2130968749,
            2130968773,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130969646,
            2130969669,
            2130969677,
            2130969747,
            2130969756,
            2130969757
    };

    /**
     * Eleven ids; its last, 2130969970, is the single id of styleableGroup167, and together with
     * 2130968737 it makes up styleableGroup103.
     */
    public static final int[] styleableGroup100 = {
            16843015,
            2130968727,
            2130968729,
            2130968731,
            2130968732,
            2130968737,
            2130968765,
            2130968780,
            2130969052,
            2130969059,
            2130969970
    };

    /**
     * Two consecutive ids, 2130969748 at index 0 and 2130969749 at index 1.
     */
    public static final int[] styleableGroup101 = {
            2130969748,
            2130969749
    };

    /**
     * Five ids; 2130969000 and 2130969001 at indexes 1 and 2 also appear in styleableGroup131.
     */
    public static final int[] styleableGroup102 = {
            2130968995,
            2130969000,
            2130969001,
            2130969003,
            2130969264
    };

    /**
     * Two ids, both taken from styleableGroup100 in the same order.
     */
    public static final int[] styleableGroup103 = {
            2130968737,
            2130969970
    };

    /**
     * Two ids, 2130969669 and 2130969677, which recur as a pair in many other arrays here, for
     * example styleableGroup28, styleableGroup35 and styleableGroup173.
     */
    public static final int[] styleableGroup104 = {
            2130969669,
            2130969677
    };

    /**
     * Seven ids in two runs, 2130969882 to 2130969885 and 2130969939 to 2130969941.
     */
    public static final int[] styleableGroup105 = {
            2130969882,
            2130969883,
            2130969884,
            2130969885,
            2130969939,
            2130969940,
            2130969941
    };

    /**
     * Three ids; its last two, 16844159 and 2130969357, are also the last two of
     * styleableGroup107, so only index 0 differs between them.
     */
    public static final int[] styleableGroup106 = {
            16843958,
            16844159,
            2130969357
    };

    /**
     * Three ids, starting with 16842804 where styleableGroup106 has 16843958.
     */
    public static final int[] styleableGroup107 = {
            16842804,
            16844159,
            2130969357
    };

    /**
     * Three ten-digit ids, with 2130968664 at index 0.
     */
    public static final int[] styleableGroup108 = {
            2130968664,
            2130968815,
            2130969256
    };

    /**
     * Five ten-digit ids from 2130969377 to 2130969907, no two of them adjacent.
     */
    public static final int[] styleableGroup109 = {
            2130969377,
            2130969379,
            2130969553,
            2130969765,
            2130969907
    };

    /**
     * Six eight-digit ids; five of them, all but 16843232, also occur in styleableGroup111.
     */
    public static final int[] styleableGroup110 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * Twenty-three ids, thirteen eight-digit then ten ten-digit; 2130968592 at index 13 is the id
     * skipped by styleableGroup22's opening run.
     */
    public static final int[] styleableGroup111 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968628,
            2130968922,
            2130969197,
            2130969198,
            2130969563,
            2130969683,
            2130969929
    };

    /**
     * Nine ids; 16843052 to 16843057 run consecutively at indexes 1 to 6.
     */
    public static final int[] styleableGroup112 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969617,
            2130969758
    };

    /**
     * Six consecutive ids, 2130969497 to 2130969502, so index i holds 2130969497 + i.
     */
    public static final int[] styleableGroup113 = {
            2130969497,
            2130969498,
            2130969499,
            2130969500,
            2130969501,
            2130969502
    };

    /**
     * Ten ten-digit ids, among them the run 2130969623 to 2130969625 at indexes 6 to 8.
     */
    public static final int[] styleableGroup114 = {
            2130968632,
            2130968635,
            2130969012,
            2130969542,
            2130969544,
            2130969591,
            2130969623,
            2130969624,
            2130969625,
            2130969950
    };

    /**
     * Eight consecutive ids, 2130969532 to 2130969539, so index 7 holds the last.
     */
    public static final int[] styleableGroup115 = {
            2130969532,
            2130969533,
            2130969534,
            2130969535,
            2130969536,
            2130969537,
            2130969538,
            2130969539
    };

    /**
     * Two ids, 2130969566 and 2130969569; the two ids between them, 2130969567 and 2130969568, are
     * in styleableGroup82.
     */
    public static final int[] styleableGroup116 = {
            2130969566,
            2130969569
    };

    /**
     * Twenty-five ids, nine eight-digit first; the ten-digit part holds the runs 2130969850 to
     * 2130969854, 2130969868 to 2130969871 and 2130969873 to 2130969876, and 2130969872, left out
     * between the last two, is in styleableGroup35.
     */
    public static final int[] styleableGroup117 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842927,
            16843087,
            16843108,
            16843692,
            16844085,
            2130968700,
            2130968701,
            2130969652,
            2130969850,
            2130969851,
            2130969852,
            2130969853,
            2130969854,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969873,
            2130969874,
            2130969875,
            2130969876
    };

    /**
     * Six ten-digit ids; 2130969271 at index 2 also occurs in styleableGroup45.
     */
    public static final int[] styleableGroup118 = {
            2130968638,
            2130968960,
            2130969271,
            2130969503,
            2130969543,
            2130969691
    };

    /**
     * Two ids; 2130969272 at index 1 also occurs in styleableGroup178.
     */
    public static final int[] styleableGroup119 = {
            2130968980,
            2130969272
    };

    /**
     * Three consecutive ids, 2130969809 to 2130969811.
     */
    public static final int[] styleableGroup120 = {
            2130969809,
            2130969810,
            2130969811
    };

    /**
     * Eleven ids, 16842960 first; 2130969605 to 2130969609 run at indexes 5 to 9.
     */
    public static final int[] styleableGroup121 = {
            16842960,
            2130968989,
            2130969051,
            2130969062,
            2130969269,
            2130969605,
            2130969606,
            2130969607,
            2130969608,
            2130969609,
            2130969644
    };

    /**
     * Four ids, two eight-digit then two ten-digit; 16842755 at index 0 is the single id of
     * styleableGroup53.
     */
    public static final int[] styleableGroup122 = {
            16842755,
            16843245,
            2130968640,
            2130969561
    };

    /**
     * Four ids; 2130968578 at index 1 also appears in styleableGroup8 at that same index.
     */
    public static final int[] styleableGroup123 = {
            16844014,
            2130968578,
            2130969491,
            2130969967
    };

    /**
     * Holds one id, so only index 0 can be read.
     */
    public static final int[] styleableGroup124 = {
            2130969735
    };

    /**
     * Holds one id, so only index 0 can be read.
     */
    public static final int[] styleableGroup125 = {
            2130969550
    };

    /**
     * Holds one id, so only index 0 can be read.
     */
    public static final int[] styleableGroup126 = {
            2130968982
    };

    /**
     * Holds one id; any index other than 0 is out of bounds.
     */
    public static final int[] styleableGroup127 = {
            2130969155
    };

    /**
     * Five ids; 2130969669 is here without 2130969677, the id that accompanies it in
     * styleableGroup104.
     */
    public static final int[] styleableGroup128 = {
            16843093,
            16843097,
            16843173,
            2130969407,
            2130969669
    };

    /**
     * Sixteen ids; eight of them, including 2130969033 and 2130969487, also occur in
     * styleableGroup131.
     */
    public static final int[] styleableGroup129 = {
            2130968615,
            2130968664,
            2130969033,
            2130969224,
            2130969225,
            2130969230,
            2130969231,
            2130969235,
            2130969236,
            2130969237,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969261,
            2130969487
    };

    /**
     * Eight ids ending with the styleableGroup104 pair at indexes 6 and 7.
     */
    public static final int[] styleableGroup130 = {
            2130969170,
            2130969233,
            2130969489,
            2130969575,
            2130969580,
            2130969582,
            2130969669,
            2130969677
    };

    /**
     * Thirty-six ids, four eight-digit first; 2130969237 to 2130969244 run at indexes 16 to 23.
     */
    public static final int[] styleableGroup131 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968705,
            2130969000,
            2130969001,
            2130969023,
            2130969033,
            2130969170,
            2130969225,
            2130969227,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969248,
            2130969250,
            2130969252,
            2130969253,
            2130969487,
            2130969669,
            2130969677,
            2130969759,
            2130969760,
            2130969761,
            2130969762,
            2130969930
    };

    /**
     * Three ids; 16842753 at index 0 is the second smallest value in any array here, after
     * 16842752 in styleableGroup180.
     */
    public static final int[] styleableGroup132 = {
            16842753,
            16842960,
            2130969650
    };

    /**
     * Two ten-digit ids, 2130968812 at index 0 and 2130969807 at index 1.
     */
    public static final int[] styleableGroup133 = {
            2130968812,
            2130969807
    };

    /**
     * Nineteen ten-digit ids; 2130969727 to 2130969731 run at indexes 11 to 15, and 2130969931 to
     * 2130969933 close it.
     */
    public static final int[] styleableGroup134 = {
            2130968645,
            2130969005,
            2130969010,
            2130969011,
            2130969356,
            2130969458,
            2130969467,
            2130969548,
            2130969557,
            2130969571,
            2130969647,
            2130969727,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
            2130969931,
            2130969932,
            2130969933
    };

    /**
     * Two ten-digit ids, 2130969560 at index 0 and 2130969619 at index 1.
     */
    public static final int[] styleableGroup135 = {
            2130969560,
            2130969619
    };

    /**
     * Three ids; 16843126 at index 0 also occurs in styleableGroup156.
     */
    public static final int[] styleableGroup136 = {
            16843126,
            16843465,
            2130969572
    };

    /**
     * Holds one id, so index 0 is the only valid read.
     */
    public static final int[] styleableGroup137 = {
            2130969744
    };

    /**
     * Five ids, each of which also occurs in styleableGroup44, though at different indexes there.
     */
    public static final int[] styleableGroup138 = {
            16842972,
            16843551,
            2130969314,
            2130969543,
            2130969980
    };

    /**
     * Holds one id, 2130969439, which is also the middle entry of styleableGroup39.
     */
    public static final int[] styleableGroup139 = {
            2130969439
    };

    /**
     * Two ten-digit ids, 2130969494 at index 0 and 2130969972 at index 1.
     */
    public static final int[] styleableGroup140 = {
            2130969494,
            2130969972
    };

    /**
     * Two ten-digit ids, 2130969574 at index 0 and 2130969581 at index 1.
     */
    public static final int[] styleableGroup141 = {
            2130969574,
            2130969581
    };

    /**
     * Twelve ids, three eight-digit then nine ten-digit; 2130969091 to 2130969095 run at indexes 3
     * to 7.
     */
    public static final int[] styleableGroup142 = {
            16842948,
            16842987,
            16842993,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969273,
            2130969645,
            2130969709,
            2130969733
    };

    /**
     * Two ten-digit ids, 2130968959 at index 0 and 2130969773 at index 1.
     */
    public static final int[] styleableGroup143 = {
            2130968959,
            2130969773
    };

    /**
     * Holds one id, so only index 0 can be read.
     */
    public static final int[] styleableGroup144 = {
            2130969219
    };

    /**
     * Eight consecutive ids, 2130969710 to 2130969717, so index i holds 2130969710 + i.
     */
    public static final int[] styleableGroup145 = {
            2130969710,
            2130969711,
            2130969712,
            2130969713,
            2130969714,
            2130969715,
            2130969716,
            2130969717
    };

    /**
     * Holds one id, the value absent from styleableGroup29's run from 2130968689 to 2130968698.
     */
    public static final int[] styleableGroup146 = {
            2130968694
    };

    /**
     * Thirteen ids; it shares 16842804, 16843087, 16843088, 2130968664 and 2130969179 with
     * styleableGroup148.
     */
    public static final int[] styleableGroup147 = {
            16842804,
            16843087,
            16843088,
            2130968664,
            2130968981,
            2130968984,
            2130969033,
            2130969149,
            2130969179,
            2130969553,
            2130969756,
            2130969757,
            2130969905
    };

    /**
     * Twenty-nine ids, seven eight-digit first; 2130969657 to 2130969659 run at indexes 22 to 24.
     */
    public static final int[] styleableGroup148 = {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968633,
            2130968634,
            2130968647,
            2130968654,
            2130968664,
            2130968817,
            2130968912,
            2130968983,
            2130969154,
            2130969170,
            2130969179,
            2130969199,
            2130969270,
            2130969626,
            2130969627,
            2130969657,
            2130969658,
            2130969659,
            2130969763,
            2130969772,
            2130969969,
            2130969981
    };

    /**
     * Ten ids covering 2130968941 to 2130968951 except 2130968946, so from index 5 on the id is
     * 2130968942 + index; index 5 holds 2130968947 and index 9 holds 2130968951.
     */
    public static final int[] styleableGroup149 = {
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951
    };

    /**
     * Eleven ids: the seven consecutive 2130968929 to 2130968935 at indexes 0 to 6, then
     * 2130969669, 2130969677, 2130969756 and 2130969757.
     */
    public static final int[] styleableGroup150 = {
            2130968929,
            2130968930,
            2130968931,
            2130968932,
            2130968933,
            2130968934,
            2130968935,
            2130969669,
            2130969677,
            2130969756,
            2130969757
    };

    /**
     * Eight ids: the first five match those of styleableGroup29, then 2130968940, 2130969669 and
     * 2130969677.
     */
    public static final int[] styleableGroup151 = {
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968689,
            2130968940,
            2130969669,
            2130969677
    };

    public static final int[] styleableGroup152 = {
            2130968734,
            2130968877,
            2130969653
    };

    /**
     * Thirty ids, five eight-digit first; the ten-digit part is mostly short runs, such as
     * 2130969879 to 2130969881 and 2130969892 to 2130969896, and ends with 2130969942 to
     * 2130969944.
     */
    public static final int[] styleableGroup153 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969168,
            2130969169,
            2130969259,
            2130969260,
            2130969495,
            2130969879,
            2130969880,
            2130969881,
            2130969886,
            2130969887,
            2130969888,
            2130969892,
            2130969893,
            2130969894,
            2130969895,
            2130969896,
            2130969900,
            2130969901,
            2130969902,
            2130969935,
            2130969936,
            2130969937,
            2130969942,
            2130969943,
            2130969944
    };

    /**
     * Three consecutive ids, 2130969706 to 2130969708.
     */
    public static final int[] styleableGroup154 = {
            2130969706,
            2130969707,
            2130969708
    };

    /**
     * Ten ids; 2130968664 and 2130968665 sit adjacent at indexes 4 and 5, while in
     * styleableGroup61 and styleableGroup181 the same pair sits at indexes 1 and 2.
     */
    public static final int[] styleableGroup155 = {
            16843039,
            2130968613,
            2130968636,
            2130968661,
            2130968664,
            2130968665,
            2130969033,
            2130969459,
            2130969669,
            2130969677
    };

    /**
     * Five ids, four eight-digit then 2130969612, which also occurs in styleableGroup1 and
     * styleableGroup175.
     */
    public static final int[] styleableGroup156 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969612
    };

    /**
     * Three ids; 2130969661 and 2130969662 at indexes 1 and 2 are adjacent.
     */
    public static final int[] styleableGroup157 = {
            2130969620,
            2130969661,
            2130969662
    };

    /**
     * Seven ids ending with the run 2130969721 to 2130969724, which also ends styleableGroup159;
     * the run sits at indexes 3 to 6 here and 1 to 4 there.
     */
    public static final int[] styleableGroup158 = {
            2130968810,
            2130969096,
            2130969097,
            2130969721,
            2130969722,
            2130969723,
            2130969724
    };

    /**
     * Five ids, 2130969599 followed by the four-id run shared with styleableGroup158.
     */
    public static final int[] styleableGroup159 = {
            2130969599,
            2130969721,
            2130969722,
            2130969723,
            2130969724
    };

    public static final int[] styleableGroup160 = {
            2130969726
    };

    /**
     * Holds one id, 16843033, which is also index 0 of styleableGroup18.
     */
    public static final int[] styleableGroup161 = {
            16843033
    };

    /**
     * Two ids; 2130968920 at index 1 is also index 0 of styleableGroup179.
     */
    public static final int[] styleableGroup162 = {
            16842960,
            2130968920
    };

    /**
     * Six ids, identical in value and order to styleableGroup11 but held in a separate array
     * object.
     */
    public static final int[] styleableGroup163 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Holds one id, 16843161, which also occurs in styleableGroup12 and styleableGroup13.
     */
    public static final int[] styleableGroup164 = {
            16843161
    };

    public static final int[] styleableGroup165 = {
            2130968985
    };

    /**
     * Fourteen ids, three eight-digit first; 2130969889 to 2130969891 run at indexes 8 to 10.
     */
    public static final int[] styleableGroup166 = {
            16843044,
            16843045,
            16843074,
            2130969692,
            2130969725,
            2130969774,
            2130969775,
            2130969777,
            2130969889,
            2130969890,
            2130969891,
            2130969934,
            2130969946,
            2130969947
    };

    /**
     * Holds one id, 2130969970, the last entry of both styleableGroup100 and styleableGroup103.
     */
    public static final int[] styleableGroup167 = {
            2130969970
    };

    /**
     * Three eight-digit ids; 16842754 at index 0 also opens styleableGroup111.
     */
    public static final int[] styleableGroup168 = {
            16842754,
            16842994,
            16843087
    };

    /**
     * Twenty-seven ids covering 2130969778 to 2130969806 except 2130969800 and 2130969803; up to
     * index 21 the id is 2130969778 + index, after which the gaps lower it, so index 22 holds
     * 2130969801.
     */
    public static final int[] styleableGroup169 = {
            2130969778,
            2130969779,
            2130969780,
            2130969781,
            2130969782,
            2130969783,
            2130969784,
            2130969785,
            2130969786,
            2130969787,
            2130969788,
            2130969789,
            2130969790,
            2130969791,
            2130969792,
            2130969793,
            2130969794,
            2130969795,
            2130969796,
            2130969797,
            2130969798,
            2130969799,
            2130969801,
            2130969802,
            2130969804,
            2130969805,
            2130969806
    };

    /**
     * Sixteen ids, twelve eight-digit then four ten-digit, and all four ten-digit ids are also
     * present in styleableGroup21.
     */
    public static final int[] styleableGroup170 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969136,
            2130969146,
            2130969812,
            2130969867
    };

    /**
     * Fourteen ids; it shares 16842901 to 16842903, 16843105 to 16843108 and 16843692 with
     * styleableGroup170, and 2130968700, 2130968701, 2130969868 and 2130969869 with
     * styleableGroup117.
     */
    public static final int[] styleableGroup171 = {
            16842901,
            16842902,
            16842903,
            16843087,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            2130968700,
            2130968701,
            2130969858,
            2130969868,
            2130969869
    };

    public static final int[] styleableGroup172 = {
            2130969862
    };

    /**
     * Seventy-four ids, seven eight-digit first, then mostly short runs such as 2130968710 to
     * 2130968720, eleven ids at indexes 7 to 17, and 2130969736 to 2130969742.
     */
    public static final int[] styleableGroup173 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968961,
            2130968962,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969060,
            2130969061,
            2130969065,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969586,
            2130969587,
            2130969588,
            2130969589,
            2130969590,
            2130969600,
            2130969601,
            2130969602,
            2130969614,
            2130969615,
            2130969616,
            2130969669,
            2130969677,
            2130969736,
            2130969737,
            2130969738,
            2130969739,
            2130969740,
            2130969741,
            2130969742,
            2130969769,
            2130969770,
            2130969771
    };

    /**
     * Three ids: 16842804, then the adjacent 2130969048 and 2130969049.
     */
    public static final int[] styleableGroup174 = {
            16842804,
            2130969048,
            2130969049
    };

    /**
     * Thirty ids, two eight-digit first; 2130968923 to 2130968928 at indexes 5 to 10 match the run
     * in styleableGroup1, where it sits at indexes 3 to 8.
     */
    public static final int[] styleableGroup175 = {
            16842927,
            16843072,
            2130968728,
            2130968825,
            2130968826,
            2130968923,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130969376,
            2130969378,
            2130969460,
            2130969487,
            2130969551,
            2130969552,
            2130969612,
            2130969764,
            2130969766,
            2130969767,
            2130969906,
            2130969910,
            2130969911,
            2130969912,
            2130969913,
            2130969914,
            2130969915,
            2130969917,
            2130969918
    };

    /**
     * Nine ids, seven eight-digit then 2130968664 and 2130969689.
     */
    public static final int[] styleableGroup176 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968664,
            2130969689
    };

    /**
     * Twelve ids: eleven eight-digit, 16843552 to 16843560 then 16843770 and 16843840, and
     * 2130969948 last.
     */
    public static final int[] styleableGroup177 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969948
    };

    /**
     * Eleven ids; 2130969949 and 2130969951 at indexes 9 and 10 skip 2130969950, which
     * styleableGroup44 lists.
     */
    public static final int[] styleableGroup178 = {
            16842960,
            2130968653,
            2130968916,
            2130968917,
            2130969028,
            2130969272,
            2130969540,
            2130969591,
            2130969734,
            2130969949,
            2130969951
    };

    /**
     * Five ids: 2130968920, then the run 2130969639 to 2130969642 at indexes 1 to 4.
     */
    public static final int[] styleableGroup179 = {
            2130968920,
            2130969639,
            2130969640,
            2130969641,
            2130969642
    };

    /**
     * Five ids; 16842752 at index 0 is the smallest value in any array here.
     */
    public static final int[] styleableGroup180 = {
            16842752,
            16842970,
            2130969576,
            2130969579,
            2130969877
    };

    /**
     * Three ids; 2130968664 and 2130968665 at indexes 1 and 2 also occur together in
     * styleableGroup61, styleableGroup94 and styleableGroup155.
     */
    public static final int[] styleableGroup181 = {
            16842964,
            2130968664,
            2130968665
    };

    /**
     * Holds one id, 16842948, which is index 0 of styleableGroup44, styleableGroup45,
     * styleableGroup48, styleableGroup49 and styleableGroup83.
     */
    public static final int[] styleableGroup182 = {
            16842948
    };

    /**
     * Three eight-digit ids; the last two, 16842994 and 16842995, are adjacent.
     */
    public static final int[] styleableGroup183 = {
            16842960,
            16842994,
            16842995
    };

    /**
     * Fifteen ids; 2130968576 at index 1 is the smallest ten-digit value in any array here.
     */
    public static final int[] styleableGroup184 = {
            16842960,
            2130968576,
            2130968577,
            2130968811,
            2130969028,
            2130969200,
            2130969201,
            2130969540,
            2130969545,
            2130969570,
            2130969591,
            2130969668,
            2130969949,
            2130969966,
            2130969976
    };

    /**
     * Six ids; together with styleableGroup186 and styleableGroup187 it splits 2130968898 to
     * 2130968911 so that each of those fourteen ids is in exactly one of the three arrays, 6 plus
     * 6 plus 2.
     */
    public static final int[] styleableGroup185 = {
            2130968898,
            2130968900,
            2130968901,
            2130968907,
            2130968908,
            2130968910
    };

    /**
     * Six ids from the same 2130968898 to 2130968911 range, none of them shared with
     * styleableGroup185.
     */
    public static final int[] styleableGroup186 = {
            2130968899,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968911
    };

    /**
     * Two ids, 2130968902 and 2130968909, the two values of that range that the other two arrays
     * leave out.
     */
    public static final int[] styleableGroup187 = {
            2130968902,
            2130968909
    };

    /**
     * Holds one id, 2130968915, which also occurs in styleableGroup45.
     */
    public static final int[] styleableGroup188 = {
            2130968915
    };

    /**
     * Styled attributes of BackArrowToolbar. It reads none of them, so the array is empty.
     */
    public static final int[] toolbarAttributes = {};
}
