/*
 * Holds fixed tables of integer ids as public static int arrays, followed by a long run of public
 * static int values between 0 and 62 that callers can use as positions into those arrays. The
 * class has no methods, and no shown code links any single value to any particular array. A caller
 * reads an array and a position and indexes it directly. Every field is static and non-final, so
 * all readers share the same array objects and the same values. A reassignment or an element write
 * made anywhere is seen everywhere. Each field is set once by its initializer when the class is
 * first initialized, and no field reads another, so the order of these declarations has no effect
 * on their values.
 */
package app.ui.styles;

/**
 * Styleable attribute id arrays, followed by the indices of single attributes within those arrays.
 */
public abstract class StyleableIds {

    /**
     * Has 29 entries, so the valid positions are 0 to 28. An id's position is what a caller
     * indexes by, so inserting or removing an entry shifts every later id and breaks any position
     * already chosen for them. The same id can sit at different positions in different arrays.
     * 2130968923 is at position 12 here but at position 3 in attrIdsK, so a position only has
     * meaning for the array it was taken from.
     */
    public static int[] attrIdsA = {
        2130968680, 2130968687, 2130968688, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968877, 
        2130968897, 2130968898, 2130968923, 2130969010, 2130969017, 2130969023, 2130969024, 2130969027, 2130969040, 2130969058, 
        2130969169, 2130969255, 2130969304, 2130969311, 2130969312, 2130969416, 2130969419, 2130969510, 2130969520
    };
    /**
     * Has a single entry, so 0 is the only valid position and any other throws
     * ArrayIndexOutOfBoundsException. The same id is also entry 0 of attrIdsS1 and attrIdsL2.
     * Those are separate arrays, so writing to this one leaves them unchanged.
     */
    public static int[] attrIdsB = {
        16842931
    };
    /**
     * Has one entry, which equals attrIdsC0[0]. They are still two distinct array objects: `==`
     * between them is false, and an element write to either one is not seen through the other.
     */
    public static int[] attrIdsC = {
        16843071
    };
    /**
     * Is empty but not null. Its length is 0, so a loop over it runs zero times. Indexing it at
     * any position, 0 included, throws ArrayIndexOutOfBoundsException, so every stored value, even
     * 0, is out of range for this array.
     */
    public static int[] attrIdsD = new int[0];
    /**
     * Has six entries, valid positions 0 to 5. Larger stored values such as scalarA0 = 22 are out
     * of range here and would throw if used to index this array. Range checks therefore depend on
     * which array a value is paired with, not on the value alone.
     */
    public static int[] attrIdsE = {
        2130968680, 2130968687, 2130968795, 2130969010, 2130969419, 2130969520
    };
    /**
     * Has two entries, so only positions 0 and 1 are valid. Entry 0 is the smaller id, as the
     * entries in this array ascend.
     */
    public static int[] attrIdsF = {
        2130968944, 2130969046
    };
    /**
     * Has eight entries, valid positions 0 to 7. It starts with the one id below 2130968734 and
     * continues with larger ids in ascending order. Keep that order if lookups depend on sorted
     * input, as Arrays.binarySearch does.
     */
    public static int[] attrIdsG = {
        16842994, 2130968734, 2130968735, 2130969158, 2130969159, 2130969249, 2130969379, 2130969381
    };
    /**
     * Matches attrIdsUpperE4 element for element, yet the two are distinct objects.
     * Arrays.equals(attrIdsH, attrIdsUpperE4) is true while `==` is false. Editing one array, or
     * reassigning this field, does not change the other.
     */
    public static int[] attrIdsH = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * The id 16843161 is at position 1 here, at position 0 in attrIdsJ, and is the only entry of
     * attrIdsUpperF4. That gives three different positions for the same id, depending on which
     * array is indexed.
     */
    public static int[] attrIdsI = {
        16842960, 16843161
    };
    public static int[] attrIdsJ = {
        16843161, 16843849, 16843850, 16843851
    };
    public static int[] attrIdsK = {
        16842964, 16843919, 16844096, 2130968923, 2130968945, 2130969148, 2130969149, 2130969410
    };
    public static int[] attrIdsT = {
        2130969404, 2130969405, 2130969407, 2130969408
    };
    public static int[] attrIdsU = {
        2130969146, 2130969147
    };
    /**
     * Has four entries, valid positions 0 to 3. The smallest id comes first and the rest follow in
     * ascending order.
     */
    public static int[] attrIdsX = {
        16843033, 2130969394, 2130969508, 2130969509
    };
    public static int[] attrIdsY = {
        16843074, 2130969504, 2130969505, 2130969506
    };
    public static int[] attrIdsZ = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * Has 21 entries, valid positions 0 to 20. Its first entry, 16842804, is also entry 0 of
     * attrIdsZ, attrIdsD0, attrIdsL6, attrIdsQ6 and attrIdsUpperA3, so position 0 selects the same
     * id in each of those arrays.
     */
    public static int[] attrIdsUpperA = {
        16842804, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968906, 2130968907, 2130968908, 2130968909, 
        2130968911, 2130968912, 2130968913, 2130968914, 2130968968, 2130968990, 2130968999, 2130969081, 2130969151, 2130969460, 
        2130969488
    };
    /**
     * Has 127 entries (valid positions 0 to 126), the longest array here. It can take every stored
     * value, including the largest, 62. Its ids ascend, so an id added in the middle belongs at
     * its sorted place, and every later id then moves up by one position.
     */
    public static int[] attrIdsUpperB = {
        16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 
        2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 
        2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 
        2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968656, 2130968657, 2130968658, 2130968659, 2130968673, 
        2130968710, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968737, 2130968738, 2130968750, 2130968759, 
        2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968816, 2130968817, 2130968824, 
        2130968849, 2130968894, 2130968895, 2130968896, 2130968899, 2130968901, 2130968917, 2130968918, 2130968920, 2130968921, 
        2130968922, 2130969023, 2130969038, 2130969154, 2130969155, 2130969156, 2130969157, 2130969160, 2130969161, 2130969162, 
        2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969278, 2130969279, 2130969280, 2130969303, 
        2130969305, 2130969316, 2130969318, 2130969319, 2130969320, 2130969360, 2130969361, 2130969362, 2130969363, 2130969391, 
        2130969392, 2130969426, 2130969471, 2130969473, 2130969474, 2130969475, 2130969477, 2130969478, 2130969479, 2130969480, 
        2130969483, 2130969484, 2130969522, 2130969523, 2130969524, 2130969525, 2130969554, 2130969563, 2130969564, 2130969565, 
        2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572
    };
    public static int[] attrIdsUpperC = {
        2130968681, 2130968691, 2130968693, 2130969025, 2130969220, 2130969261, 2130969553
    };
    public static int[] attrIdsUpperD = {
        16843065, 2130969015, 2130969041, 2130969230, 2130969372, 2130969374, 2130969532, 2130969535, 2130969537
    };
    /**
     * Has 11 entries. Its last three ids, at positions 8, 9 and 10, are the whole of attrIdsD2,
     * which is a separate array. The same id is therefore found at position 8 here and at position
     * 0 there.
     */
    public static int[] attrIdsUpperM = {
        2130968689, 2130968923, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130969018, 2130969272, 2130969274, 
        2130969275
    };
    public static int[] attrIdsUpperN = {
        2130968689, 2130968923, 2130969050, 2130969053, 2130969055, 2130969056, 2130969059, 2130969071, 2130969072, 2130969073, 
        2130969080, 2130969227
    };
    public static int[] attrIdsUpperO = {
        16843840, 2130968689, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 
        2130969004, 2130969366, 2130969369
    };
    public static int[] attrIdsB0 = {
        2130968660
    };
    /**
     * Has 13 entries, valid positions 0 to 12. It opens with the single id held by attrIdsC, then
     * continues with its own ids in ascending order.
     */
    public static int[] attrIdsC0 = {
        16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968840, 2130968841, 
        2130968843, 2130968844, 2130968846
    };
    public static int[] attrIdsD0 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968753, 2130968754, 2130968757, 
        2130968758, 2130968760, 2130968761, 2130968762, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 
        2130968770, 2130968775, 2130968776, 2130968777, 2130968779, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 
        2130968793, 2130968794, 2130968934, 2130969016, 2130969028, 2130969032, 2130969350, 2130969366, 2130969369, 2130969376, 
        2130969485, 2130969489
    };
    /**
     * Has seven entries, valid positions 0 to 6. It shares 2130969364 and 2130969383 with
     * attrIdsUpperO2, at positions 4 and 6 here but at positions 1 and 2 there.
     */
    public static int[] attrIdsUpperT0 = {
        2130968752, 2130968771, 2130968772, 2130968773, 2130969364, 2130969382, 2130969383
    };
    public static int[] attrIdsB1 = {
        2130969042, 2130969044, 2130969045
    };
    public static int[] attrIdsC1 = {
        2130968784, 2130968787
    };
    public static int[] attrIdsF1 = {
        2130968785, 2130969212, 2130969365
    };
    public static int[] attrIdsJ1 = {
        2130968799, 2130968800, 2130968847, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 
        2130969223, 2130969355, 2130969357, 2130969411, 2130969510, 2130969511, 2130969521
    };
    public static int[] attrIdsK1 = {
        2130969090, 2130969091
    };
    public static int[] attrIdsL1 = {
        16843173, 16843551, 16844359, 2130968661, 2130969077
    };
    public static int[] attrIdsM1 = {
        16843015, 2130968732, 2130968739, 2130968740
    };
    /**
     * attrIdsN1 and attrIdsQ1 start with the same 13 ids, but after 16843072 attrIdsQ1 inserts
     * 16843189 and 16843190. As a result, 16843551 is at position 13 here and at position 15 in
     * attrIdsQ1, so a position taken for one of these arrays cannot be reused for the other.
     */
    public static int[] attrIdsN1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
        16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
        16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968664, 2130968695, 2130968696, 
        2130968697, 2130968749, 2130968829, 2130968830, 2130968905, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 
        2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968984, 2130968985, 
        2130968986, 2130968987, 2130968988, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 
        2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 
        2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 
        2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 
        2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 
        2130969140, 2130969141, 2130969142, 2130969243, 2130969244, 2130969286, 2130969293, 2130969541, 2130969543, 2130969555
    };
    /**
     * Has 91 entries. It shares long runs of ids with attrIdsN1 and attrIdsQ1, but its first
     * differing id shows up at position 1 (16842965), so most shared ids sit at different
     * positions than in those two arrays.
     */
    public static int[] attrIdsO1 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 
        16843072, 16843699, 16843700, 16843840, 2130968695, 2130968696, 2130968697, 2130968749, 2130968826, 2130968829, 
        2130968830, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 
        2130968979, 2130968980, 2130968981, 2130968982, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130969084, 
        2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 
        2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 
        2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 
        2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 
        2130969132, 2130969133, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 
        2130969145
    };
    public static int[] attrIdsP1 = {
        2130968832, 2130969297
    };
    /**
     * Has 112 entries. It differs from attrIdsN1 by adding 16843189, 16843190 and 2130968892 and
     * by lacking 2130969555, which ends attrIdsN1. Its last entry is therefore 2130969543.
     */
    public static int[] attrIdsQ1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
        16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968664, 
        2130968695, 2130968696, 2130968697, 2130968749, 2130968829, 2130968830, 2130968892, 2130968905, 2130968970, 2130968971, 
        2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 
        2130968982, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130969092, 2130969093, 2130969094, 2130969095, 
        2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 
        2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 
        2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 
        2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136, 
        2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969243, 2130969244, 2130969286, 2130969293, 
        2130969541, 2130969543
    };
    public static int[] attrIdsR1 = {
        2130969076, 2130969409
    };
    public static int[] attrIdsS1 = {
        16842931, 2130969087, 2130969088, 2130969089, 2130969134, 2130969143, 2130969144
    };
    public static int[] attrIdsT1 = {
        2130968672, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879
    };
    public static int[] attrIdsU1 = {
        2130968670, 2130968671, 2130968694, 2130968802, 2130968910, 2130969003, 2130969390, 2130969492
    };
    public static int[] attrIdsV1 = {
        2130968798, 2130968923, 2130968954, 2130969016, 2130969376, 2130969380
    };
    public static int[] attrIdsW1 = {
        2130968698, 2130968699
    };
    public static int[] attrIdsZ1 = {
        16842766, 2130968689, 2130968690, 2130968709, 2130968923, 2130968934, 2130968961, 2130968962, 2130969016, 2130969026, 
        2130969222, 2130969310, 2130969350, 2130969366, 2130969369, 2130969376, 2130969550
    };
    /**
     * Holds one id, which is also entry 0 of attrIdsW1. Only position 0 is valid here, while
     * attrIdsW1 also has a position 1.
     */
    public static int[] attrIdsUpperP1 = {
        2130968698
    };
    public static int[] attrIdsUpperR1 = {
        2130969067, 2130969152
    };
    public static int[] attrIdsUpperU1 = {
        2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997
    };
    public static int[] attrIdsUpperV1 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968989, 2130968998, 2130968999, 2130969000, 2130969548
    };
    public static int[] attrIdsUpperW1 = {
        16843017, 16843264, 2130969001
    };
    public static int[] attrIdsA2 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static int[] attrIdsB2 = {
        16843173, 16844052
    };
    public static int[] attrIdsC2 = {
        2130968663, 2130968726, 2130968848, 2130968868, 2130969270, 2130969351, 2130969352, 2130969353, 2130969557
    };
    /**
     * Its contents equal the last three entries of attrIdsUpperM, but it is its own array object.
     * Position 0 here corresponds to position 8 there.
     */
    public static int[] attrIdsD2 = {
        2130969272, 2130969274, 2130969275
    };
    public static int[] attrIdsE2 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
        16843770, 16843840, 2130968870, 2130969002, 2130969243, 2130969245, 2130969541, 2130969543
    };
    /**
     * Its first 16 entries, at positions 0 to 15, match attrIdsH2. After that the tails differ:
     * position 16 holds 2130969559 here but 2130969558 in attrIdsH2, and this array ends with
     * 2130969562 where attrIdsH2 ends with 2130969561.
     */
    public static int[] attrIdsF2 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
        2130968870, 2130969002, 2130969243, 2130969245, 2130969541, 2130969543, 2130969559, 2130969560, 2130969561, 2130969562
    };
    public static int[] attrIdsG2 = {
        2130968870, 2130968905, 2130969002, 2130969074, 2130969245, 2130969286, 2130969288, 2130969289, 2130969290, 2130969291, 
        2130969384, 2130969541
    };
    public static int[] attrIdsH2 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
        2130968870, 2130969002, 2130969243, 2130969245, 2130969541, 2130969543, 2130969558, 2130969559, 2130969560, 2130969561
    };
    public static int[] attrIdsI2 = {
        2130969002, 2130969245, 2130969246, 2130969247, 2130969263, 2130969265, 2130969266, 2130969545, 2130969546, 2130969547
    };
    /**
     * Has 68 entries, valid positions 0 to 67. It is one of the arrays long enough for every
     * stored value, since the largest is 62.
     */
    public static int[] attrIdsJ2 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968695, 
        2130968696, 2130968697, 2130968749, 2130968829, 2130968830, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 
        2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 
        2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 
        2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125, 2130969126, 2130969127, 
        2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136, 2130969137, 2130969138, 
        2130969139, 2130969140, 2130969141, 2130969142, 2130969221, 2130969225, 2130969229, 2130969233
    };
    public static int[] attrIdsK2 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968898, 2130968900, 2130969226, 2130969375
    };
    public static int[] attrIdsL2 = {
        16842931, 16842996, 16842997, 16843137
    };
    public static int[] attrIdsM2 = {
        2130969039, 2130969043
    };
    public static int[] attrIdsP2 = {
        16843436, 16843437
    };
    public static int[] attrIdsQ2 = {
        2130968682, 2130968683, 2130968684, 2130968685
    };
    public static int[] attrIdsR2 = {
        2130969189, 2130969190, 2130969191, 2130969192, 2130969193
    };
    public static int[] attrIdsS2 = {
        16843296
    };
    public static int[] attrIdsU2 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968689, 2130968690, 2130968856, 2130968923, 
        2130969027, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969350, 2130969366, 2130969369, 2130969412, 
        2130969413
    };
    public static int[] attrIdsUpperO2 = {
        2130968751, 2130969364, 2130969383
    };
    public static int[] attrIdsUpperS2 = {
        16843277, 2130968882, 2130968883, 2130968884, 2130968885, 2130969259, 2130969317, 2130969573, 2130969574, 2130969575
    };
    public static int[] attrIdsB3 = {
        16843191, 16843192, 16843193, 16843194, 2130969051, 2130969060, 2130969061, 2130969068, 2130969069, 2130969073
    };
    public static int[] attrIdsM3 = {
        16843237, 2130968744, 2130968753, 2130968755, 2130968756, 2130968757, 2130969350, 2130969366, 2130969369, 2130969406, 
        2130969412, 2130969413
    };
    /**
     * attrIdsN3 and attrIdsQ3 hold identical contents in separate objects, so Arrays.equals
     * reports them equal while `==` does not. Their last entry, 2130969551, is also the only entry
     * of attrIdsI4.
     */
    public static int[] attrIdsN3 = {
        2130968739, 2130969551
    };
    public static int[] attrIdsQ3 = {
        2130968739, 2130969551
    };
    /**
     * These two ids also appear next to each other, in this order, in other arrays such as
     * attrIdsD0, attrIdsU2, attrIdsM3, attrIdsQ4 and attrIdsB5, each time at a different pair of
     * positions.
     */
    public static int[] attrIdsT3 = {
        2130969366, 2130969369
    };
    public static int[] attrIdsW3 = {
        16843958, 16844159, 2130969151
    };
    public static int[] attrIdsUpperA3 = {
        16842804, 16844159, 2130969151
    };
    public static int[] attrIdsUpperE3 = {
        2130968786, 2130969075
    };
    public static int[] attrIdsUpperF3 = {
        2130969254
    };
    public static int[] attrIdsUpperH3 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * Has 23 entries, valid positions 0 to 22. Its ascending ids cross from the 168xxxxx values to
     * the 2130xxxxxx values between positions 12 and 13.
     */
    public static int[] attrIdsUpperI3 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
        16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968662, 2130968833, 2130969033, 2130969034, 
        2130969262, 2130969373, 2130969527
    };
    public static int[] attrIdsUpperJ3 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969309, 2130969414
    };
    public static int[] attrIdsUpperK3 = {
        2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239
    };
    public static int[] attrIdsUpperL3 = {
        2130968664, 2130968905, 2130969242, 2130969244, 2130969286, 2130969541
    };
    public static int[] attrIdsUpperM3 = {
        2130969264, 2130969267
    };
    public static int[] attrIdsUpperN3 = {
        2130968667, 2130968869, 2130969084, 2130969240, 2130969243, 2130969377
    };
    public static int[] attrIdsUpperO3 = {
        2130968886, 2130969085
    };
    public static int[] attrIdsUpperP3 = {
        2130969457, 2130969458, 2130969459
    };
    public static int[] attrIdsUpperQ3 = {
        16842964, 16842973, 16843039, 2130968923, 2130969009, 2130969050, 2130969052, 2130969054, 2130969055, 2130969056, 
        2130969057, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969070, 2130969073, 
        2130969227, 2130969366, 2130969369
    };
    public static int[] attrIdsUpperR3 = {
        2130968783, 2130969455
    };
    public static int[] attrIdsUpperS3 = {
        2130968902, 2130968903, 2130968904, 2130969150, 2130969217, 2130969224, 2130969248, 2130969257, 2130969268, 2130969528, 
        2130969529, 2130969530
    };
    public static int[] attrIdsUpperT3 = {
        16843126, 16843465, 2130969269
    };
    public static int[] attrIdsUpperU3 = {
        2130969403
    };
    public static int[] attrIdsUpperV3 = {
        16842972, 16843551, 2130969123, 2130969243, 2130969555
    };
    public static int[] attrIdsUpperW3 = {
        2130969212
    };
    public static int[] attrIdsUpperY3 = {
        2130969231, 2130969552
    };
    public static int[] attrIdsUpperZ3 = {
        2130969271, 2130969277
    };
    public static int[] attrIdsA4 = {
        16842948, 16842987, 16842993, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130969086, 2130969349, 
        2130969389, 2130969395
    };
    public static int[] attrIdsB4 = {
        2130969047
    };
    public static int[] attrIdsC4 = {
        2130968705
    };
    public static int[] attrIdsE4 = {
        16842970, 16843039, 16843296, 16843364, 2130968788, 2130968825, 2130968888, 2130969005, 2130969035, 2130969083, 
        2130969313, 2130969314, 2130969358, 2130969359, 2130969415, 2130969423, 2130969556
    };
    public static int[] attrIdsF4 = {
        2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861
    };
    public static int[] attrIdsQ4 = {
        2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130969366, 2130969369, 2130969412, 
        2130969413
    };
    public static int[] attrIdsR4 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969007, 2130969008, 2130969078, 2130969079, 2130969493, 
        2130969494, 2130969495, 2130969496, 2130969497, 2130969501, 2130969502, 2130969503, 2130969507, 2130969532, 2130969533, 
        2130969534, 2130969536
    };
    public static int[] attrIdsS4 = {
        2130969386, 2130969387, 2130969388
    };
    public static int[] attrIdsT4 = {
        16843039, 2130968611, 2130968665, 2130968686, 2130968689, 2130968690, 2130968923, 2130969218
    };
    public static int[] attrIdsUpperC4 = {
        16842930, 16843126, 16843131, 16843362, 2130969304
    };
    public static int[] attrIdsUpperD4 = {
        16842960, 2130968831
    };
    public static int[] attrIdsUpperE4 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static int[] attrIdsUpperF4 = {
        16843161
    };
    public static int[] attrIdsUpperG4 = {
        2130968889
    };
    public static int[] attrIdsUpperH4 = {
        16843044, 16843045, 16843074, 2130969378, 2130969393, 2130969424, 2130969425, 2130969427, 2130969498, 2130969499, 
        2130969500, 2130969531, 2130969538, 2130969539
    };
    public static int[] attrIdsI4 = {
        2130969551
    };
    public static int[] attrIdsJ4 = {
        16842754, 16842994, 16843087
    };
    /**
     * Has 26 entries, valid positions 0 to 25. The ids rise mostly by one but skip 2130969451, so
     * id minus first id matches position only up to position 22 and is off by one from position 23
     * on.
     */
    public static int[] attrIdsUpperK4 = {
        2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 
        2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 
        2130969448, 2130969449, 2130969450, 2130969452, 2130969453, 2130969454
    };
    public static int[] attrIdsL4 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
        16843692, 16844165, 2130968990, 2130968999, 2130969460, 2130969488
    };
    public static int[] attrIdsUpperZ4 = {
        2130969486
    };
    /**
     * Has 63 entries, valid positions 0 to 62. Its last position equals the largest stored value,
     * scalarLower_k6 = 62. Removing any entry would make 62 out of range for this array.
     */
    public static int[] attrIdsB5 = {
        16842766, 16842906, 16843088, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 
        2130968722, 2130968723, 2130968724, 2130968725, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 
        2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968936, 2130968937, 2130968938, 2130968939, 
        2130968940, 2130968941, 2130968942, 2130968946, 2130969011, 2130969012, 2130969013, 2130969014, 2130969019, 2130969020, 
        2130969021, 2130969022, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969294, 2130969295, 2130969296, 
        2130969306, 2130969307, 2130969308, 2130969366, 2130969369, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 
        2130969420, 2130969421, 2130969422
    };
    public static int[] attrIdsL6 = {
        16842804, 2130968932, 2130968933
    };
    public static int[] attrIdsP6 = {
        16842927, 16843072, 2130968733, 2130968796, 2130968797, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 
        2130968839, 2130969169, 2130969170, 2130969219, 2130969227, 2130969252, 2130969253, 2130969304, 2130969416, 2130969417, 
        2130969418, 2130969510, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519
    };
    public static int[] attrIdsQ6 = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968689
    };
    /**
     * Has 11 entries, which equal positions 1 to 11 of attrIdsE2. The same id is therefore one
     * position lower here, for example 16843552 at position 0 here and position 1 there.
     */
    public static int[] attrIdsR6 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 
        16843840
    };
    public static int[] attrIdsS6 = {
        16842960, 2130968679, 2130968827, 2130968828, 2130968919, 2130969085, 2130969241, 2130969286, 2130969396, 2130969540, 
        2130969542
    };
    public static int[] attrIdsT6 = {
        2130968831, 2130969345, 2130969346, 2130969347, 2130969348
    };
    public static int[] attrIdsU6 = {
        16842752, 16842970, 2130969273, 2130969276, 2130969490
    };
    public static int[] attrIdsV6 = {
        16842964, 2130968689, 2130968690
    };
    /**
     * Has one entry, so only position 0 is valid. The id also opens attrIdsN1, attrIdsO1,
     * attrIdsQ1 and attrIdsJ2.
     */
    public static int[] attrIdsW6 = {
        16842948
    };
    public static int[] attrIdsX6 = {
        16842960, 16842994, 16842995
    };
    /**
     * From here on the fields are plain ints in the range 0 to 62 with no array tied to them in
     * code. Used as a position, a value is in range only for arrays with more entries than the
     * value. For example, 22 fits attrIdsA (29 entries) and selects its 23rd id, but it throws on
     * attrIdsE (6 entries).
     */
    public static int scalarA0 = 22;
    public static int scalarA1 = 0;
    public static int scalarA2 = 5;
    public static int scalarA4 = 6;
    public static int scalarA5 = 24;
    public static int scalarB0 = 23;
    public static int scalarB1 = 1;
    public static int scalarB2 = 6;
    /**
     * A value of 0 selects the first entry and is valid for every array except the empty attrIdsD.
     * Many fields here share the value 0, so an equal value does not mean the fields are
     * interchangeable.
     */
    public static int scalarB3 = 0;
    public static int scalarB4 = 7;
    public static int scalarB5 = 25;
    public static int scalarC0 = 24;
    public static int scalarC1 = 2;
    public static int scalarC2 = 7;
    public static int scalarC3 = 1;
    public static int scalarC5 = 26;
    public static int scalarD0 = 25;
    public static int scalarD1 = 3;
    public static int scalarD2 = 8;
    public static int scalarD3 = 2;
    public static int scalarD5 = 27;
    public static int scalarE = 1;
    public static int scalarE0 = 26;
    public static int scalarE1 = 4;
    public static int scalarE2 = 9;
    public static int scalarE5 = 28;
    public static int scalarF = 2;
    public static int scalarF0 = 27;
    public static int scalarF1 = 5;
    public static int scalarF2 = 10;
    public static int scalarF5 = 29;
    public static int scalarG = 3;
    public static int scalarG0 = 28;
    public static int scalarG1 = 6;
    public static int scalarG2 = 11;
    public static int scalarG3 = 0;
    public static int scalarG5 = 30;
    public static int scalarH = 4;
    public static int scalarH0 = 29;
    public static int scalarH1 = 7;
    public static int scalarH2 = 12;
    public static int scalarH5 = 31;
    public static int scalarI = 5;
    public static int scalarI0 = 30;
    public static int scalarI1 = 8;
    public static int scalarI2 = 13;
    public static int scalarI5 = 32;
    public static int scalarJ = 6;
    public static int scalarJ0 = 31;
    public static int scalarJ1 = 9;
    public static int scalarJ2 = 14;
    public static int scalarJ5 = 33;
    public static int scalarK = 7;
    public static int scalarK0 = 32;
    public static int scalarK1 = 10;
    public static int scalarK2 = 15;
    public static int scalarK5 = 34;
    public static int scalarL = 8;
    public static int scalarL0 = 33;
    public static int scalarL1 = 11;
    public static int scalarL2 = 16;
    public static int scalarL5 = 35;
    public static int scalarM0 = 34;
    public static int scalarM1 = 12;
    /**
     * Values are not consecutive along a name sequence: scalarL2 is 16 and scalarM2 is 19, and
     * scalarM1 is 12 while scalarN1 is 15. Never infer a missing value by interpolating between
     * neighbouring names.
     */
    public static int scalarM2 = 19;
    public static int scalarM4 = 0;
    public static int scalarM5 = 36;
    public static int scalarN0 = 35;
    public static int scalarN1 = 15;
    public static int scalarN2 = 20;
    public static int scalarN4 = 1;
    public static int scalarN5 = 37;
    public static int scalarO0 = 36;
    public static int scalarO1 = 16;
    public static int scalarO4 = 2;
    public static int scalarO5 = 38;
    public static int scalarP = 0;
    public static int scalarP0 = 37;
    public static int scalarP2 = 0;
    public static int scalarP4 = 3;
    public static int scalarP5 = 39;
    public static int scalarQ = 1;
    /**
     * scalarP0 is 37 but scalarQ0 is 39, so no field in this series holds 38. Read each value as
     * written rather than from its place in the run.
     */
    public static int scalarQ0 = 39;
    public static int scalarQ1 = 0;
    public static int scalarQ2 = 1;
    public static int scalarQ4 = 4;
    public static int scalarQ5 = 40;
    public static int scalarR = 2;
    public static int scalarR0 = 40;
    public static int scalarR2 = 2;
    public static int scalarR4 = 5;
    public static int scalarR5 = 41;
    public static int scalarS = 3;
    public static int scalarS0 = 41;
    public static int scalarS1 = 0;
    public static int scalarS4 = 6;
    public static int scalarS5 = 42;
    public static int scalarT = 4;
    public static int scalarT1 = 1;
    public static int scalarT2 = 1;
    public static int scalarT4 = 7;
    public static int scalarT5 = 43;
    public static int scalarU = 5;
    public static int scalarU0 = 0;
    public static int scalarU2 = 2;
    public static int scalarU4 = 8;
    public static int scalarU5 = 44;
    public static int scalarV = 6;
    public static int scalarV0 = 1;
    public static int scalarV2 = 3;
    public static int scalarV4 = 9;
    public static int scalarV5 = 45;
    public static int scalarW = 7;
    public static int scalarW0 = 2;
    public static int scalarW2 = 4;
    public static int scalarW4 = 10;
    public static int scalarW5 = 46;
    public static int scalarX = 8;
    public static int scalarX0 = 3;
    public static int scalarX1 = 0;
    public static int scalarX2 = 6;
    public static int scalarX3 = 0;
    /**
     * In this series scalarW4 is 10, scalarX4 is 12 and scalarY4 is 14, a step of two. An index
     * one past or one before any of them is not covered by a field here.
     */
    public static int scalarX4 = 12;
    public static int scalarX5 = 47;
    public static int scalarY = 9;
    public static int scalarY0 = 4;
    public static int scalarY1 = 1;
    public static int scalarY2 = 7;
    public static int scalarY4 = 14;
    public static int scalarY5 = 48;
    public static int scalarZ = 10;
    public static int scalarZ0 = 5;
    public static int scalarZ1 = 2;
    public static int scalarZ2 = 8;
    public static int scalarZ5 = 49;
    public static int scalarLower_a0 = 11;
    public static int scalarLower_a1 = 6;
    public static int scalarLower_a3 = 9;
    public static int scalarLower_a5 = 0;
    public static int scalarLower_a6 = 50;
    public static int scalarLower_b6 = 51;
    public static int scalarLower_c3 = 0;
    public static int scalarLower_c5 = 0;
    public static int scalarLower_c6 = 52;
    public static int scalarLower_d1 = 0;
    public static int scalarLower_d3 = 1;
    public static int scalarLower_d4 = 0;
    public static int scalarLower_d5 = 1;
    /**
     * scalarLower_c6 is 52 and scalarLower_d6 is 55. Values 53 and 54 are held by no field in this
     * series.
     */
    public static int scalarLower_d6 = 55;
    public static int scalarLower_e0 = 0;
    public static int scalarLower_e1 = 1;
    public static int scalarLower_e3 = 2;
    public static int scalarLower_e5 = 2;
    public static int scalarLower_e6 = 56;
    public static int scalarLower_f0 = 1;
    public static int scalarLower_f3 = 3;
    public static int scalarLower_f5 = 3;
    public static int scalarLower_f6 = 57;
    public static int scalarLower_g0 = 2;
    public static int scalarLower_g1 = 0;
    public static int scalarLower_g3 = 4;
    public static int scalarLower_g4 = 0;
    public static int scalarLower_g5 = 4;
    public static int scalarLower_g6 = 58;
    public static int scalarLower_h0 = 3;
    public static int scalarLower_h1 = 1;
    public static int scalarLower_h3 = 5;
    public static int scalarLower_h4 = 1;
    public static int scalarLower_h5 = 5;
    public static int scalarLower_h6 = 59;
    public static int scalarLower_i0 = 4;
    public static int scalarLower_i1 = 2;
    public static int scalarLower_i3 = 6;
    public static int scalarLower_i4 = 2;
    public static int scalarLower_i5 = 6;
    public static int scalarLower_i6 = 60;
    public static int scalarLower_j0 = 5;
    public static int scalarLower_j3 = 7;
    public static int scalarLower_j4 = 3;
    public static int scalarLower_j5 = 7;
    public static int scalarLower_j6 = 61;
    public static int scalarLower_k0 = 6;
    public static int scalarLower_k3 = 8;
    public static int scalarLower_k4 = 4;
    public static int scalarLower_k5 = 8;
    /**
     * This is 62, the largest stored value. It is in range only for arrays with at least 63
     * entries: attrIdsB5 (where it is the last position), attrIdsJ2, attrIdsO1, attrIdsN1,
     * attrIdsQ1 and attrIdsUpperB.
     */
    public static int scalarLower_k6 = 62;
    public static int scalarLower_l = 0;
    public static int scalarLower_l0 = 7;
    public static int scalarLower_l3 = 9;
    public static int scalarLower_l4 = 5;
    public static int scalarLower_l5 = 9;
    public static int scalarLower_m = 1;
    public static int scalarLower_m0 = 8;
    public static int scalarLower_m4 = 6;
    public static int scalarLower_m5 = 10;
    /**
     * The suffix-6 series restarts at 0 here, after reaching 62 with scalarLower_k6. Name suffixes
     * therefore do not set a value range.
     */
    public static int scalarLower_m6 = 0;
    public static int scalarLower_n = 2;
    public static int scalarLower_n0 = 9;
    public static int scalarLower_n2 = 0;
    public static int scalarLower_n4 = 7;
    public static int scalarLower_n5 = 11;
    public static int scalarLower_n6 = 1;
    public static int scalarLower_o = 3;
    public static int scalarLower_o0 = 10;
    public static int scalarLower_o2 = 1;
    public static int scalarLower_o3 = 0;
    public static int scalarLower_o4 = 8;
    public static int scalarLower_o5 = 12;
    public static int scalarLower_o6 = 2;
    public static int scalarLower_p = 4;
    public static int scalarLower_p0 = 11;
    public static int scalarLower_p3 = 1;
    public static int scalarLower_p4 = 9;
    public static int scalarLower_p5 = 13;
    public static int scalarLower_q = 5;
    public static int scalarLower_q0 = 12;
    public static int scalarLower_q5 = 14;
    public static int scalarLower_r = 6;
    public static int scalarLower_r0 = 13;
    public static int scalarLower_r3 = 0;
    public static int scalarLower_r5 = 15;
    public static int scalarLower_s = 7;
    public static int scalarLower_s0 = 14;
    public static int scalarLower_s3 = 1;
    public static int scalarLower_s5 = 16;
    public static int scalarLower_t0 = 15;
    public static int scalarLower_t2 = 0;
    public static int scalarLower_t5 = 17;
    public static int scalarLower_u0 = 16;
    public static int scalarLower_u3 = 0;
    public static int scalarLower_u4 = 0;
    public static int scalarLower_u5 = 18;
    public static int scalarLower_v = 0;
    public static int scalarLower_v0 = 17;
    public static int scalarLower_v2 = 0;
    public static int scalarLower_v3 = 1;
    public static int scalarLower_v4 = 1;
    public static int scalarLower_v5 = 19;
    public static int scalarLower_w = 1;
    public static int scalarLower_w0 = 18;
    public static int scalarLower_w2 = 1;
    public static int scalarLower_w4 = 2;
    public static int scalarLower_w5 = 20;
    public static int scalarLower_x0 = 19;
    public static int scalarLower_x1 = 0;
    public static int scalarLower_x2 = 2;
    public static int scalarLower_x3 = 0;
    public static int scalarLower_x4 = 3;
    public static int scalarLower_x5 = 21;
    public static int scalarLower_y0 = 20;
    public static int scalarLower_y1 = 1;
    public static int scalarLower_y2 = 3;
    public static int scalarLower_y3 = 1;
    public static int scalarLower_y4 = 4;
    public static int scalarLower_y5 = 22;
    public static int scalarLower_z0 = 21;
    public static int scalarLower_z2 = 4;
    public static int scalarLower_z3 = 2;
    public static int scalarLower_z4 = 5;
    /**
     * The last field is still a plain mutable int, 5. Like every field above, any code can
     * reassign it, and the new value is what every later reader sees.
     */
    public static int scalarLower_z5 = 23;
}
