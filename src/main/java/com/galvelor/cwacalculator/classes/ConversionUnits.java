/*
 * Converts a number from one unit to another for length, speed, data size, mass, time, area,
 * temperature, volume and cooking measures. The outer class only groups the code: each quantity
 * class holds one nested class per source unit, and each method on it takes a value in that unit
 * and returns it in the unit named after To. Volume works differently: it is a single class whose
 * method names join the source and target units, as in litreToUsGallon. Every method is one
 * expression that multiplies or divides by a fixed factor; Temperature also adds or subtracts a
 * fixed offset. No class has fields, so calls share no state and can come in any order.
 */
package com.galvelor.cwacalculator.classes;

/**
 * Its nested classes are static, so a caller can write new ConversionUnits.Length.metre() without
 * first creating a ConversionUnits object. All the conversion methods are instance methods, so
 * some instance of the nested class is needed before calling one. No method checks its input:
 * negative, NaN or infinite values go straight through the arithmetic, and values too large for a
 * double become Infinity rather than throwing.
 */
public class ConversionUnits {

    /**
     * Each of the ten unit classes converts to each of the other nine. Target method names do not
     * always match class names: the yards class is reached through ToYard and the miles class
     * through ToMiles. A factor is either the number of target units in one source unit, which is
     * multiplied, or the number of source units in one target unit, which is divided by. The
     * divided form appears where that count is a round figure, such as 1609344 millimetres per
     * mile.
     */
    public static class Length {

        /**
         * Every factor here is the metre factor for the same target divided by 1000; for example,
         * ToFeet uses 0.0032808399, which is 3.280839895 / 1000.
         */
        public static class millimetre { //1 millimetre =

            public double ToYard(double millimetre) {
                // 914.4 mm times 0.0010936133 comes to about 1 yard, because one yard is 914.4 mm.
                return millimetre * 0.0010936133;
            }

            public double ToFeet(double millimetre) {
                return millimetre * 0.0032808399;
            }

            public double ToInches(double millimetre) {
                return millimetre * 0.0393700787;
            }

            public double ToMetre(double millimetre) {
                return millimetre * 0.001;
            }

            public double ToCentimetre(double millimetre) {
                return millimetre * 0.1;
            }

            public double ToKilometre(double millimetre) {
                return millimetre * 0.000001;
            }

            public double ToMiles(double millimetre) {
                // 1609344 is the number of millimetres in a mile (1609.344 m × 1000), so an input
                // of 1609344 returns exactly 1.
                return millimetre / 1609344;
            }

            public double ToNauticalMiles(double millimetre) {
                // 1852000 millimetres make one nautical mile (1852 m × 1000), so 926000 mm returns
                // 0.5.
                return millimetre / 1852000;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double millimetre) {
                // One mil is a thousandth of an inch, because inches ToMils multiplies by 1000.
                // That makes this factor 1000 times the 0.0393700787 inches per millimetre used by
                // ToInches.
                return millimetre * 39.3700787402;
            }
        }

        /**
         * Each factor here is ten times the millimetre factor for the same target. ToInches, for
         * example, uses 0.3937007874 against millimetre's 0.0393700787.
         */
        public static class centimetre { //1 cm =

            public double ToYard(double centimetre) {
                return centimetre * 0.010936133;
            }

            public double ToFeet(double centimetre) {
                return centimetre * 0.032808399;
            }

            public double ToInches(double centimetre) {
                return centimetre * 0.3937007874;
            }

            public double ToMillimetre(double centimetre) {
                return centimetre * 10;
            }

            public double ToMetre(double centimetre) {
                return centimetre * 0.01;
            }

            public double ToKilometre(double centimetre) {
                return centimetre * 0.00001;
            }

            public double ToMiles(double centimetre) {
                // 160934.4 centimetres make one mile, so 80467.2 cm returns 0.5.
                return centimetre / 160934.4;
            }

            public double ToNauticalMiles(double centimetre) {
                return centimetre / 185200;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double centimetre) {
                // 393.7007874016 is the 0.3937007874 inches per centimetre times the 1000 mils in
                // an inch.
                return centimetre * 393.7007874016;
            }
        }

        /**
         * The other metric classes use these factors shifted by powers of ten. kilometre ToFeet is
         * 1000 times ToFeet here, and millimetre ToFeet is a thousandth of it.
         */
        public static class metre { //METRIC //1 metre =

            public double ToYard(double metre) {
                return metre * 1.0936132983;
            }

            public double ToFeet(double metre) {
                // Worked example: 2 m × 3.280839895 = 6.56167979 ft.
                return metre * 3.280839895;
            }

            public double ToInches(double metre) {
                return metre * 39.3700787402;
            }

            public double ToCentimetre(double metre) {
                return metre * 100;
            }

            public double ToKilometre(double metre) {
                return metre * 0.001;
            }

            public double ToMillimetre(double metre) {
                return metre * 1000;
            }

            public double ToMiles(double metre) {
                // Divides by the 1609.344 metres in a mile, so 5000 m gives about 3.10686 miles.
                return metre / 1609.344;
            }

            public double ToNauticalMiles(double metre) {
                // One nautical mile is taken as 1852 m, so 3704 m returns 2.
                return metre / 1852;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double metre) {
                // 39370.078740157 is the 39.3700787402 inches per metre from ToInches times 1000
                // mils per inch.
                return metre * 39370.078740157;
            }
        }

        /**
         * Each factor here is 1000 times the metre factor for the same target. The exceptions are
         * ToMiles and ToNauticalMiles, which divide by the length of a mile or nautical mile in
         * kilometres.
         */
        public static class kilometre { //1 km =

            public double ToYard(double kilometre) {
                return kilometre * 1093.6132983377;
            }

            public double ToFeet(double kilometre) {
                return kilometre * 3280.8398950131;
            }

            public double ToInches(double kilometre) {
                return kilometre * 39370.078740157;
            }

            public double ToMetre(double kilometre) {
                return kilometre * 1000;
            }

            public double ToCentimetre(double kilometre) {
                return kilometre * 100000;
            }

            public double ToMillimetre(double kilometre) {
                return kilometre * 1000000;
            }

            /**
             * Divides by the 1.609344 km in a mile instead of multiplying by its reciprocal, so 5
             * km gives about 3.10685596 miles.
             */
            public double ToMiles(double kilometre) { return kilometre / 1.609344; }

            public double ToNauticalMiles(double kilometre) {
                // 1.852 km make one nautical mile, so 9.26 km returns 5.
                return kilometre / 1.852;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double kilometre) {
                // This is the metre-to-mils factor times 1000, i.e. the inches in a kilometre
                // times 1000 mils per inch.
                return kilometre * 39370078.740157;
            }
        }

        /**
         * Imperial targets divide by exact counts (36 inches per yard, 12 per foot, 63360 per
         * mile). Metric targets come from 2.54 cm per inch, scaled by powers of ten.
         */
        public static class inches { //1 inch =

            public double ToYard(double inch) {
                // Because the parameter is a double, dividing by the int literal is floating-point
                // division, so 18 inches returns 0.5, not 0. 72 inches returns 2.
                return inch / 36;
            }

            public double ToFeet(double inch) {
                return inch / 12;
            }

            public double ToMiles(double inch) {
                return inch / 63360;
            }

            public double ToNauticalMiles(double inch) {
                // 0.0000137149 is 0.0254 m divided by 1852 m. Speed.inchesPH ToKnots multiplies by
                // the same figure, because inches per hour to nautical miles per hour is the same
                // length ratio.
                return inch * 0.0000137149;
            }

            public double ToMetre(double inch) {
                // 0.0254 m per inch. ToCentimetre, ToMillimetre and ToKilometre below use this
                // figure times 100 and 1000, and divided by 1000.
                return inch * 0.0254;
            }

            public double ToCentimetre(double inch) {
                return inch * 2.54;
            }

            public double ToMillimetre(double inch) {
                return inch * 25.4;
            }

            public double ToKilometre(double inch) {
                return inch * 0.0000254;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double inch) {
                // 0.5 inch gives 500 mils. mils ToInches multiplies by 0.001, so the two undo each
                // other.
                return inch * 1000;
            }
        }

        /**
         * Factors come from 12 inches per foot, 5280 feet per mile and 0.3048 m per foot.
         */
        public static class feet { //1 foot =

            public double ToYard(double feet) {
                // Floating-point division keeps fractions: 7 ft gives 2.3333 yards.
                return feet / 3;
            }

            public double ToInches(double feet) {
                return feet * 12;
            }

            public double ToMiles(double feet) {
                // 2640 ft gives 0.5 mile.
                return feet / 5280;
            }

            public double ToNauticalMiles(double feet) {
                // 6076.1154855643 is 1852 / 0.3048, the feet in one nautical mile. nauticalMiles
                // ToFeet multiplies by the same figure, so the pair undo each other.
                return feet / 6076.1154855643;
            }

            public double ToMetre(double feet) {
                return feet * 0.3048;
            }

            public double ToCentimetre(double feet) {
                return feet * 30.48;
            }

            public double ToMillimetre(double feet) {
                return feet * 304.8;
            }

            public double ToKilometre(double feet) {
                return feet * 0.0003048;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double feet) {
                // 12 inches per foot times 1000 mils per inch.
                return feet * 12000;
            }
        }

        /**
         * Factors come from 3 feet, 36 inches and 0.9144 m per yard.
         */
        public static class yards { //1 yard =

            public double ToFeet(double yard) {
                return yard * 3;
            }

            public double ToInches(double yard) {
                return yard * 36;
            }

            public double ToMiles(double yard) {
                // 1760 yards make one mile, so 880 yards returns 0.5.
                return yard / 1760;
            }

            public double ToNauticalMiles(double yard) {
                // 2025.3718285214 is 1852 / 0.9144, the yards in one nautical mile, and equals the
                // feet figure divided by 3. nauticalMiles ToYard multiplies by it.
                return yard / 2025.3718285214;
            }

            public double ToMetre(double yard) {
                return yard * 0.9144;
            }

            public double ToCentimetre(double yard) {
                return yard * 91.44;
            }

            public double ToMillimetre(double yard) {
                return yard * 914.4;
            }

            public double ToKilometre(double yard) {
                return yard * 0.0009144;
            }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double yard) {
                // 36 inches per yard times 1000 mils per inch.
                return yard * 36000;
            }
        }

        /**
         * Factors come from 1760 yards, 5280 feet, 63360 inches and 1609.344 m per mile.
         */
        public static class miles { //1 mile =

            public double ToYard(double mile) {
                return mile * 1760;
            }

            public double ToFeet(double mile) {
                // Worked example: 0.5 mile × 5280 = 2640 ft.
                return mile * 5280;
            }

            public double ToInches(double mile) {
                return mile * 63360;
            }

            public double ToNauticalMiles(double mile) {
                // 0.8689762419 is 1609.344 / 1852. nauticalMiles ToMiles uses 1.150779448, its
                // reciprocal to the digits shown.
                return mile * 0.8689762419;
            }

            public double ToMetre(double mile) {
                return mile * 1609.344;
            }

            public double ToCentimetre(double mile) {
                return mile * 160934.4;
            }

            public double ToMillimetre(double mile) {
                return mile * 1609344;
            }

            public double ToKilometre(double mile) { return mile * 1.609344; }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double mile) {
                // 63360 inches per mile times 1000 mils per inch.
                return mile * 63360000;
            }
        }

        /**
         * Factors come from 1852 m per nautical mile; the imperial ones divide that length by the
         * metre length of the target unit.
         */
        public static class nauticalMiles { //1 nautical mile =

            public double ToYard(double nauticalMile) {
                return nauticalMile * 2025.3718285214;
            }

            public double ToFeet(double nauticalMile) {
                return nauticalMile * 6076.1154855643;
            }

            public double ToInches(double nauticalMile) {
                // 72913.385826772 is 1852 / 0.0254, which is also 12 times the ToFeet factor.
                return nauticalMile * 72913.385826772;
            }

            public double ToMiles(double nauticalMile) {
                // Worked example: 2 nautical miles × 1.150779448 = 2.301558896 miles.
                return nauticalMile * 1.150779448;
            }

            public double ToMetre(double nauticalMile) {
                return nauticalMile * 1852;
            }

            public double ToCentimetre(double nauticalMile) {
                return nauticalMile * 185200;
            }

            public double ToMillimetre(double nauticalMile) {
                return nauticalMile * 1852000;
            }

            public double ToKilometre(double nauticalMile) { return nauticalMile * 1.852; }

            //Mil is a unit of length in the imperial / US customary systems
            public double ToMils(double nauticalMile) {
                // The ToInches factor times 1000 mils per inch.
                return nauticalMile * 72913385.826772;
            }
        }

        /**
         * A mil is 0.001 inch here. Imperial targets divide by the mils in one target unit (36000
         * per yard, 12000 per foot, 63360000 per mile). Metric targets use 0.0254 mm per mil.
         */
        public static class mils { //1 mil =

            public double ToYard(double mil) {
                return mil / 36000;
            }

            public double ToFeet(double mil) {
                return mil / 12000;
            }

            public double ToMetre(double mil) {
                // Divides by the same 39370.078740157 that metre ToMils multiplies by, so
                // converting metre to mils and back returns the start value up to double rounding.
                return mil / 39370.078740157;
            }

            public double ToCentimetre(double mil) {
                // 1000 mils, which is one inch, gives 2.54 cm.
                return mil * 0.00254;
            }

            public double ToMillimetre(double mil) {
                return mil * 0.0254;
            }

            public double ToKilometre(double mil) {
                return mil / 39370078.740157;
            }

            public double ToMiles(double mil) {
                return mil / 63360000;
            }

            public double ToNauticalMiles(double mil) {
                return mil / 72913385.826772;
            }

            public double ToInches(double mil) {
                // 1500 mils gives 1.5 inches.
                return mil * 0.001;
            }
        }
    }

    /**
     * Each of the eleven unit classes converts to each of the other ten. Every factor is a length
     * ratio multiplied or divided by 3600 seconds per hour when the source and target differ in
     * time base. Between two per-hour units, or two per-second units, only the length ratio
     * remains.
     */
    public static class Speed {

        /**
         * Factors are the Length.metre factors; per-hour targets multiply them by 3600, and
         * ToKilometresPS divides by 1000.
         */
        public static class metresPS { //1 metres per second =

            public double ToKilometresPS(double metresPS) {
                return metresPS * 0.001;
            }

            public double ToKilometresPH(double metresPS) {
                // 3600 seconds per hour divided by 1000 m per km gives 3.6, so 10 m/s returns 36
                // km/h.
                return metresPS * 3.6;
            }

            public double ToFeetPH(double metresPS) {
                // 11811.023622047 is the 3.280839895 feet per metre times 3600.
                return metresPS * 11811.023622047;
            }

            public double ToFeetPS(double metresPS) {
                return metresPS * 3.280839895;
            }

            public double ToMetresPH(double metresPS) {
                return metresPS * 3600;
            }

            public double ToInchesPH(double metresPS) {
                // The 39.3700787402 inches per metre times 3600 seconds per hour.
                return metresPS * 141732.28346457;
            }

            public double ToInchesPS(double metresPS) {
                return metresPS * 39.3700787402;
            }

            public double ToMilesPS(double metresPS) {
                return metresPS / 1609.344;
            }

            public double ToMilesPH(double metresPS) {
                // 2.2369362921 is 3600 / 1609.344, so 10 m/s gives about 22.369 mph.
                return metresPS * 2.2369362921;
            }

            public double ToKnots(double metresPS) {
                // 3600 / 1852, so 10 m/s gives about 19.438 knots.
                return metresPS * 1.9438444924;
            }

        }

        /**
         * Most targets divide by the metres per hour that one target unit equals.
         */
        public static class metresPH { //1 metres per hour =

            public double ToKilometresPS(double metresPH) {
                return metresPH / 3600000;
            }

            public double ToKilometresPH(double metresPH) {
                return metresPH * 0.001;
            }

            public double ToFeetPH(double metresPH) {
                return metresPH / 0.3048;
            }

            public double ToFeetPS(double metresPH) {
                // 1097.28 is 0.3048 × 3600, the metres per hour in one foot per second.
                return metresPH / 1097.28;
            }

            public double ToInchesPH(double metresPH) {
                return metresPH / 0.0254;
            }

            public double ToInchesPS(double metresPH) {
                // 91.44 is 0.0254 × 3600, the metres per hour in one inch per second.
                return metresPH / 91.44;
            }

            public double ToMilesPS(double metresPH) {
                // 5793638.4 is 1609.344 × 3600, the metres per hour in one mile per second.
                return metresPH / 5793638.4;
            }

            public double ToMilesPH(double metresPH) {
                return metresPH / 1609.344;
            }

            public double ToKnots(double metresPH) {
                return metresPH / 1852;
            }

            public double ToMetresPS(double metresPH) {
                // Worked example: 7200 m/h ÷ 3600 = 2 m/s.
                return metresPH / 3600;
            }
        }

        /**
         * Each factor is 1000 times the metresPS factor for the same target; ToMilesPS divides by
         * the kilometres in a mile instead.
         */
        public static class kilometresPS { //1 kilometres per second =

            public double ToKilometresPH(double kilometresPS) {
                return kilometresPS * 3600;
            }

            public double ToFeetPH(double kilometresPS) {
                // 1000 times metresPS ToFeetPH. feetPH ToKilometresPS divides by the same figure.
                return kilometresPS * 11811023.622047;
            }

            public double ToFeetPS(double kilometresPS) {
                return kilometresPS * 3280.8398950131;
            }

            public double ToMetresPH(double kilometresPS) {
                return kilometresPS * 3600000;
            }

            public double ToMetresPS(double kilometresPS) {
                return kilometresPS * 1000;
            }

            public double ToInchesPH(double kilometresPS) {
                return kilometresPS * 141732283.46457;
            }

            public double ToInchesPS(double kilometresPS) {
                return kilometresPS * 39370.078740157;
            }

            public double ToMilesPS(double kilometresPS) {
                return kilometresPS / 1.609344;
            }

            public double ToMilesPH(double kilometresPS) {
                // 2236.9362920544 is 3600 / 1.609344.
                return kilometresPS * 2236.9362920544;
            }

            public double ToKnots(double kilometresPS) {
                // 3600 / 1.852. knots ToKilometresPS divides by this same figure, so the pair undo
                // each other.
                return kilometresPS * 1943.8444924406;
            }
        }

        /**
         * Per-hour targets use only the length ratio; per-second targets also divide by 3600.
         */
        public static class kilometresPH { //1 kilometres per hour =

            public double ToKilometresPS(double kilometresPH) {
                return kilometresPH / 3600;
            }

            public double ToFeetPH(double kilometresPH) {
                return kilometresPH * 3280.8398950131;
            }

            public double ToFeetPS(double kilometresPH) {
                // One foot per second is 1.09728 km/h (0.3048 × 3.6), so 10.9728 km/h gives 10
                // ft/s.
                return kilometresPH / 1.09728;
            }

            public double ToMetresPH(double kilometresPH) {
                return kilometresPH * 1000;
            }

            public double ToInchesPH(double kilometresPH) {
                return kilometresPH * 39370.078740157;
            }

            public double ToInchesPS(double kilometresPH) {
                // 10.9361329834 is the 39370.078740157 inches per kilometre divided by 3600.
                return kilometresPH * 10.9361329834;
            }

            public double ToMetresPS(double kilometresPH) {
                // Worked example: 90 km/h ÷ 3.6 = 25 m/s.
                return kilometresPH / 3.6;
            }

            public double ToMilesPH(double kilometresPH) {
                return kilometresPH / 1.609344;
            }

            public double ToMilesPS(double kilometresPH) {
                // 5793.6384 is 1.609344 × 3600, the km/h in one mile per second.
                return kilometresPH / 5793.6384;
            }

            public double ToKnots(double kilometresPH) {
                return kilometresPH / 1.852;
            }
        }

        /**
         * Factors come from 0.3048 m per foot, 12 inches per foot, 5280 feet per mile and 3600
         * seconds per hour.
         */
        public static class feetPS { //1 feet per second =
            public double ToFeetPH(double feetPS) {
                return feetPS * 3600;
            }

            public double ToInchesPH(double feetPS) {
                // 12 inches per foot times 3600 seconds per hour.
                return feetPS * 43200;
            }

            public double ToMetresPH(double feetPS) {
                // 0.3048 × 3600. metresPH ToFeetPS divides by the same 1097.28, so the pair undo
                // each other.
                return feetPS * 1097.28;
            }

            public double ToInchesPS(double feetPS) {
                return feetPS * 12;
            }

            public double ToKilometresPH(double feetPS) {
                return feetPS * 1.09728;
            }

            //1 ft/s = 0.0003048 km/s
            public double ToKilometresPS(double feetPS) {
                return feetPS * 0.0003048;
            }

            //1 mi/h = 1 US mile/ 1 hr
            public double ToMilesPH(double feetPS) {
                // 0.6818181818 is 3600 / 5280, so 88 ft/s gives about 60 mph. milesPH ToFeetPS
                // divides by this same figure.
                return feetPS * 0.6818181818;
            }

            //1 mi/s = 1 US mile/ 1 sec
            public double ToMilesPS(double feetPS) {
                // Both units are per second, so there is no hour factor: 5280 ft/s returns 1.
                return feetPS / 5280;
            }

            public double ToMetresPS(double feetPS) {
                return feetPS * 0.3048;
            }

            public double ToKnots(double feetPS) {
                // 0.5924838013 is 1097.28 / 1852, the metres per hour in one ft/s over the metres
                // in a nautical mile.
                return feetPS * 0.5924838013;
            }
        }

        /**
         * Every per-hour target uses only the length ratio, while per-second targets also divide
         * by 3600.
         */
        public static class feetPH { //1 feet per hour =

            public double ToInchesPH(double feetPH) {
                return feetPH * 12;
            }

            /**
             * 3600 seconds per hour divided by 12 inches per foot gives 300, so 600 ft/h returns 2
             * in/s.
             */
            public double ToInchesPS(double feetPH) { return feetPH / 300; }

            public double ToKilometresPS(double feetPH) {
                // Divides by the feet per hour in one km/s, the same figure kilometresPS ToFeetPH
                // multiplies by.
                return feetPH / 11811023.622047;
            }

            //1 ft/h = 0.0003048 km/h
            public double ToKilometresPH(double feetPH) { return feetPH / 3280.8398950131; }

            //1 mi/h = 1 US mile/ 1 hr
            public double ToMilesPH(double feetPH) { return feetPH / 5280; }

            //1 mi/s = 1 US mile/ 1 sec
            public double ToMilesPS(double feetPH) {
                // 5280 feet per mile times 3600 seconds per hour.
                return feetPH / 19008000;
            }

            //1 m/h = 1 metre/ 1 h
            public double ToMetresPH(double feetPH) { return feetPH * 0.3048; }

            //1 m/s = 1 metre/ 1 s
            public double ToMetresPS(double feetPH) { return feetPH * 0.0000846667; }

            /**
             * 0.0001645788 is 0.3048 / 1852. Both units are per hour, so no time factor appears.
             */
            public double ToKnots(double feetPH) { return feetPH * 0.0001645788; }

            /**
             * Worked example: 7200 ft/h ÷ 3600 = 2 ft/s.
             */
            public double ToFeetPS(double feetPH) { return feetPH / 3600; }

        }

        /**
         * Factors come from 0.0254 m per inch, 12 inches per foot, 63360 inches per mile and 3600
         * seconds per hour.
         */
        public static class inchesPS { //1 inches per second =

            public double ToInchesPH(double inchPS) {
                return inchPS * 3600;
            }

            public double ToFeetPH(double inchPS) {
                // 3600 seconds per hour divided by 12 inches per foot.
                return inchPS * 300;
            }

            /**
             * 0.0254 × 3600. metresPH ToInchesPS divides by the same 91.44.
             */
            public double ToMetresPH(double inchPS) { return inchPS * 91.44; }

            public double ToMetresPS(double inchPS) { return inchPS * 0.0254; }

            public double ToFeetPS(double inchPS) { return inchPS / 12; }

            /**
             * 17.6 is 63360 / 3600, so 17.6 in/s returns 1 mph. milesPH ToInchesPS multiplies by
             * the same figure.
             */
            public double ToMilesPH(double inchPS) { return inchPS / 17.6; }

            //1 mps = 63360 in/s
            public double ToMilesPS(double inchPS) { return inchPS / 63360; }

            /**
             * 0.0493736501 is 91.44 / 1852, the metres per hour in one in/s over the metres in a
             * nautical mile.
             */
            public double ToKnots(double inchPS) { return inchPS * 0.0493736501; }

            public double ToKilometresPS(double inchPS) { return inchPS * 0.0000254; }

            /**
             * 0.0254 m times 3.6, the same conversion metresPS ToKilometresPH makes.
             */
            public double ToKilometresPH(double inchPS) { return inchPS * 0.09144; }

        }

        /**
         * Per-hour targets use only the length ratio; per-second targets also divide by 3600.
         */
        public static class inchesPH { //1 inches per hour =

            public double ToInchesPS(double inchPH) {
                return inchPH / 3600;
            }

            public double ToFeetPH(double inchPH) {
                return inchPH / 12;
            }

            public double ToFeetPS(double inchPH) {
                // 12 inches per foot times 3600 seconds per hour.
                return inchPH / 43200;
            }

            public double ToMetresPH(double inchPH) { return inchPH * 0.0254; }

            /**
             * 0.0000070556 is 0.0254 / 3600 written to ten decimal places.
             */
            public double ToMetresPS(double inchPH) { return inchPH * 0.0000070556; }

            public double ToMilesPH(double inchPH) { return inchPH / 63360; }

            /**
             * 63360 inches per mile times 3600 seconds per hour.
             */
            public double ToMilesPS(double inchPH) { return inchPH / 228096000; }

            /**
             * Divides by the inches in a kilometre, the same figure Length.kilometre ToInches
             * multiplies by.
             */
            public double ToKilometresPH(double inchPH) { return inchPH / 39370.078740157; }

            public double ToKilometresPS(double inchPH) { return inchPH / 141732283.46457; }

            /**
             * The same factor Length.inches ToNauticalMiles uses, since both units are per hour.
             */
            public double ToKnots(double inchPH) { return inchPH * 0.0000137149; }

        }

        /**
         * Per-second targets use the length ratio alone; per-hour targets multiply it by 3600.
         */
        public static class milesPS { //1 miles per second =

            public double ToFeetPS(double milePS) { return milePS * 5280; }

            /**
             * 5280 × 3600.
             */
            public double ToFeetPH(double milePS) { return milePS * 19008000; }

            public double ToInchesPS(double milePS) { return milePS * 63360; }

            /**
             * 63360 × 3600.
             */
            public double ToInchesPH(double milePS) { return milePS * 228096000; }

            public double ToMetresPS(double milePS) { return milePS * 1609.344; }

            /**
             * 1609.344 × 3600, the figure metresPH ToMilesPS divides by.
             */
            public double ToMetresPH(double milePS) { return milePS * 5793638.4; }

            public double ToMilesPH(double milePS) { return milePS * 3600; }

            public double ToKilometresPS(double milePS) { return milePS * 1.609344; }

            public double ToKilometresPH(double milePS) { return milePS * 5793.6384; }

            /**
             * 3128.3144708423 is 5793638.4 / 1852, the metres per hour in one mile per second over
             * the metres in a nautical mile.
             */
            public double ToKnots(double milePS) { return milePS * 3128.3144708423; }
        }

        /**
         * Per-hour targets use the length ratio alone; per-second targets divide by 3600 as well.
         */
        public static class milesPH { //1 miles per hour =

            /**
             * Divides by the feetPS ToMilesPH factor, so 60 mph gives about 88 ft/s.
             */
            public double ToFeetPS(double milesPH) { return milesPH / 0.6818181818; }

            public double ToFeetPH(double milesPH) { return milesPH * 5280; }

            public double ToInchesPH(double milesPH) { return milesPH * 63360; }

            /**
             * The inverse of inchesPS ToMilesPH: 63360 inches per mile over 3600 seconds.
             */
            public double ToInchesPS(double milesPH) { return milesPH * 17.6; }

            public double ToKilometresPH(double milesPH) { return milesPH * 1.609344; }

            /**
             * 0.00044704 is 1.609344 / 3600.
             */
            public double ToKilometresPS(double milesPH) { return milesPH * 0.00044704; }

            public double ToMetresPH(double milesPH) { return milesPH * 1609.344; }

            /**
             * Worked example: 60 mph × 0.44704 = 26.8224 m/s.
             */
            public double ToMetresPS(double milesPH) { return milesPH * 0.44704; }

            /**
             * Divides by the 1.150779448 miles in a nautical mile, the figure knots ToMilesPH
             * multiplies by.
             */
            public double ToKnots(double milesPH) { return milesPH / 1.150779448; }

            public double ToMilesPS(double milesPH) { return milesPH / 3600; }
        }

        /**
         * Knots are already per hour, so per-hour targets need only the nautical-mile length (1852
         * m); per-second targets also divide by 3600.
         */
        public static class knots { //1 knot = one nautical mile per hour (nmph)

            /**
             * 1.6878098571 is 6076.1154855643 feet per nautical mile divided by 3600.
             */
            public double ToFeetPS(double knot) { return knot * 1.6878098571; }

            public double ToFeetPH(double knot) { return knot * 6076.1154855643; }

            public double ToInchesPH(double knot) { return knot * 72913.385826772; }

            public double ToInchesPS(double knot) { return knot * 20.2537182852; }

            /**
             * Worked example: 20 knots × 1.852 = 37.04 km/h.
             */
            public double ToKilometresPH(double knot) { return knot * 1.852; }

            /**
             * Divides by the kilometresPS ToKnots factor, so the two undo each other.
             */
            public double ToKilometresPS(double knot) { return knot / 1943.8444924406; }

            public double ToMetresPH(double knot) { return knot * 1852; }

            /**
             * Divides by the metresPS ToKnots factor, so 1.9438444924 knots returns 1 m/s.
             */
            public double ToMetresPS(double knot) { return knot / 1.9438444924; }

            public double ToMilesPH(double knot) { return knot * 1.150779448; }

            /**
             * 0.000319661 is 1.150779448 / 3600 to the digits shown.
             */
            public double ToMilesPS(double knot) { return knot * 0.000319661; }
        }
    }


    //1 Kb (KiloBit) = 128 bytes    1 MB (MegaByte) = 1024 KB    1 GB (GigaByte) = 1024 MB    1 terabyte = 1024 gigabyte


    public static class Data {

        /**
         * Each step between byte prefixes is 1024, and a byte is 8 bits, so every factor here is 8
         * times a power of 1024.
         */
        public static class bits {

            public double ToByte(double bit) {
                // 0.125 is 1/8. Fractions are kept, so 20 bits gives 2.5 bytes.
                return bit * 0.125;
            }

            public double ToKilobyte(double bit) {
                // 8192 is 8 × 1024 bits per kilobyte, so 16384 bits returns 2.
                return bit / 8192;
            }

            public double ToMegabyte(double bit) {
                return bit / 8388608;
            }

            public double ToGigabyte(double bit) {
                // 8589934592 is 8 × 1024³, which is larger than the int maximum of 2147483647, so
                // the literal needs the L suffix to compile. The long is converted to double for
                // the division.
                return bit / 8589934592L;
            }

            public double ToTerabyte(double bit) {
                // 8 × 1024⁴ bits per terabyte, also beyond int range and so written as a long.
                return bit / 8796093022208L;
            }
        }

        /**
         * Every target divides by a power of 1024, except ToBit, which multiplies by 8.
         */
        public static class bytes {

            public double ToBit(double bytes) {
                return bytes * 8;
            }

            public double ToKilobyte(double bytes) {
                // Worked example: 1536 bytes ÷ 1024 = 1.5 kilobytes.
                return bytes / 1024;
            }

            public double ToMegabyte(double bytes) {
                return bytes / 1048576;
            }

            public double ToGigabyte(double bytes) {
                // 1073741824 is 1024³ and still fits in an int, so it needs no suffix, unlike
                // 1024⁴ in ToTerabyte below.
                return bytes / 1073741824;
            }

            public double ToTerabyte(double bytes) {
                return bytes / 1099511627776L;
            }
        }

        /**
         * Each target is one 1024 step up or down from the next, with ToBit adding a factor of 8.
         */
        public static class kilobytes {

            public double ToByte(double kilobytes) {
                return kilobytes * 1024;
            }

            public double ToBit(double kilobytes) {
                // 1024 bytes times 8 bits per byte.
                return kilobytes * 8192;
            }

            public double ToMegabyte(double kilobytes) {
                return kilobytes / 1024;
            }

            public double ToGigabyte(double kilobytes) {
                return kilobytes / 1048576;
            }

            public double ToTerabyte(double kilobytes) {
                return kilobytes / 1073741824;
            }
        }

        /**
         * The same 1024 steps, starting from 1024² bytes per megabyte.
         */
        public static class megabytes {

            public double ToByte(double megabytes) {
                return megabytes * 1048576;
            }

            public double ToBit(double megabytes) {
                // 1048576 bytes times 8 bits per byte.
                return megabytes * 8388608;
            }

            public double ToKilobyte(double megabytes) {
                return megabytes * 1024;
            }

            public double ToGigabyte(double megabytes) {
                return megabytes / 1024;
            }

            public double ToTerabyte(double megabytes) {
                return megabytes / 1048576;
            }
        }

        /**
         * The same 1024 steps, starting from 1024³ bytes per gigabyte.
         */
        public static class gigabytes {

            public double ToByte(double gigabytes) {
                // The multiplication is done in double, so 2 gigabytes returns 2147483648 even
                // though that is past the int maximum.
                return gigabytes * 1073741824;
            }

            public double ToBit(double gigabytes) {
                // 8 × 1024³, written as a long because it exceeds int range.
                return gigabytes * 8589934592L;
            }

            public double ToKilobyte(double gigabytes) {
                return gigabytes * 1048576;
            }

            public double ToMegabyte(double gigabytes) {
                return gigabytes * 1024;
            }

            public double ToTerabyte(double gigabytes) {
                return gigabytes / 1024;
            }
        }

        /**
         * The same 1024 steps, starting from 1024⁴ bytes per terabyte.
         */
        public static class terabytes {

            public double ToByte(double terabytes) {
                // 1024⁴ does not fit in an int, hence the L suffix.
                return terabytes * 1099511627776L;
            }

            public double ToBit(double terabytes) {
                // 8 × 1024⁴ bits per terabyte.
                return terabytes * 8796093022208L;
            }

            public double ToKilobyte(double terabytes) {
                return terabytes * 1073741824;
            }

            public double ToMegabyte(double terabytes) {
                return terabytes * 1048576;
            }

            public double ToGigabyte(double terabytes) {
                return terabytes * 1024;
            }
        }
    }



    /**
     * Each of the eleven unit classes converts to each of the other ten. Metric targets are powers
     * of ten apart. The imperial units share 7000 grains, 16 ounces, 14 pounds per stone, 2000
     * pounds per short ton and 2240 per long ton, with 0.45359237 kg per pound linking the two
     * systems. A carat is 0.2 g.
     */
    public static class Mass {

        /**
         * Metric targets scale by powers of ten; the rest use milligrams per target unit, or its
         * reciprocal.
         */
        public static class milligram { //1 milligram

            public double ToGram(double milligram) {
                return milligram * 0.001;
            }

            public double ToKilogram(double milligram) {
                return milligram * 0.000001;
            }

            public double ToTonne(double milligram) {
                return milligram * 0.000000001;
            }

            public double ToPound(double milligram) {
                return milligram * 0.000002205;
            }

            public double ToOunce(double milligram) {
                // Divides by 28349.5 milligrams per ounce, so 56699 mg returns 2.
                return milligram / 28349.5;
            }

            public double ToStone(double milligram) {
                return milligram * 0.000000157;
            }

            public double ToCarat(double milligram) {
                // A carat is 200 mg, hence 0.005, and 1000 mg gives 5 carats.
                return milligram * 0.005;
            }

            public double ToGrain(double milligram) {
                return milligram * 0.01543;
            }

            public double ToShortTon(double milligram) {
                // This factor is 1 / 907184740, the milligrams in a short ton that shortTon
                // ToMilligram multiplies by.
                return milligram * 0.0000000011023113109244;
            }

            public double ToLongTon(double milligram) {
                // Divides by the milligrams in a long ton, the figure longTon ToMilligram
                // multiplies by.
                return milligram / 1016046908.8;
            }
        }

        /**
         * Metric targets scale by powers of ten; imperial ones use grams per unit or its
         * reciprocal.
         */
        public static class gram { //1 gram

            public double ToKilogram(double gram) {
                return gram * 0.001;
            }

            public double ToTonne(double gram) {
                return gram * 0.000001;
            }

            public double ToMilligram(double gram) {
                return gram * 1000;
            }

            public double ToPound(double gram) {
                return gram * 0.0022;
            }

            public double ToOunce(double gram) {
                return gram * 0.03527;
            }

            public double ToStone(double gram) {
                return gram * 0.000157473;
            }

            public double ToCarat(double gram) {
                // 0.2 g per carat, so 3 g gives 15 carats.
                return gram * 5;
            }

            public double ToGrain(double gram) {
                return gram * 15.43236;
            }

            public double ToShortTon(double gram) {
                // Divides by the grams in a short ton, the same figure shortTon ToGram multiplies
                // by.
                return gram / 907184.7400000;
            }

            public double ToLongTon(double gram) {
                return gram / 1016046.9088000;
            }

        }

        /**
         * Imperial targets derive from 0.45359237 kg per pound.
         */
        public static class kilogram { //1 kilogram

            public double ToGram(double kilogram) {
                return kilogram * 1000;
            }

            public double ToTonne(double kilogram) {
                return kilogram * 0.001;
            }

            public double ToPound(double kilogram) {
                return kilogram * 2.20462;
            }

            public double ToOunce(double kilogram) {
                return kilogram * 35.27396;
            }

            public double ToStone(double kilogram) {
                return kilogram * 0.15747;
            }

            public double ToMilligram(double kilogram) {
                return kilogram * 1000000;
            }

            public double ToCarat(double kilogram) {
                return kilogram * 5000;
            }

            public double ToGrain(double kilogram) {
                return kilogram * 15432.35835;
            }

            public double ToShortTon(double kilogram) {
                // 907.18474 is 2000 × 0.45359237, the kilograms in a short ton.
                return kilogram / 907.18474;
            }

            public double ToLongTon(double kilogram) {
                // 1016.04691 is about 2240 × 0.45359237, the kilograms in a long ton.
                return kilogram / 1016.04691;
            }
        }

        /**
         * Metric targets scale by powers of ten; imperial targets use the figures for 1000 kg.
         */
        public static class tonne { //metric tonne

            public double ToKilogram(double tonne) {
                return tonne * 1000;
            }

            public double ToMilligram(double tonne) {
                return tonne * 1000000000;
            }

            public double ToStone(double tonne) {
                return tonne * 157.47304000;
            }

            public double ToGram(double tonne) {
                return tonne * 1000000;
            }

            public double ToPound(double tonne) {
                return tonne * 2204.62262;
            }

            public double ToOunce(double tonne) {
                return tonne * 35273.96195;
            }

            public double ToGrain(double tonne) {
                return tonne * 15432358.35294;
            }

            public double ToCarat(double tonne) {
                return tonne * 5000000;
            }

            public double ToShortTon(double tonne) {
                // 1.1023113109244 is 1000 / 907.18474. milligram ToShortTon uses this figure times
                // 10⁻⁹.
                return tonne * 1.1023113109244;
            }

            public double ToLongTon(double tonne) {
                // 0.98420652761106 is 1000 / 1016.0469088.
                return tonne * 0.98420652761106;
            }
        }

        /**
         * 7000 grains per pound is the base for the imperial targets below.
         */
        public static class grain { //1 grain

            public double ToGram(double grain) {
                return grain * 0.0648;
            }

            public double ToKilogram(double grain) {
                return grain * 0.00006479891;
            }

            public double ToTonne(double grain) {
                return grain / 15432358.35294;
            }

            public double ToPound(double grain) {
                // Worked example: 3500 grains ÷ 7000 = 0.5 lb.
                return grain / 7000;
            }

            public double ToOunce(double grain) {
                // 0.00228571429 is 16 / 7000, i.e. 1 / 437.5 grains per ounce.
                return grain * 0.00228571429;
            }

            public double ToStone(double grain) {
                // 7000 grains per pound times 14 pounds per stone.
                return grain / 98000;
            }

            public double ToMilligram(double grain) {
                return grain * 64.79891;
            }

            public double ToCarat(double grain) {
                return grain * 0.3239945;
            }

            public double ToShortTon(double grain) {
                // 7000 × 2000 grains per short ton.
                return grain / 14000000;
            }

            public double ToLongTon(double grain) {
                // 7000 × 2240 grains per long ton.
                return grain / 15680000;
            }
        }

        /**
         * Imperial targets use 16 ounces per pound.
         */
        public static class ounce { //1 ounce / avoirdupois

            public double ToGram(double ounce) {
                return ounce * 28.34952313;
            }

            public double ToKilogram(double ounce) {
                return ounce * 0.02834952313;
            }

            public double ToTonne(double ounce) {
                return ounce / 35273.96195;
            }

            public double ToPound(double ounce) {
                // 8 oz gives 0.5 lb.
                return ounce / 16;
            }

            public double ToStone(double ounce) {
                // 16 ounces per pound times 14 pounds per stone.
                return ounce / 224;
            }

            public double ToMilligram(double ounce) {
                return ounce * 28349.52313;
            }

            public double ToCarat(double ounce) {
                return ounce * 141.7475;
            }

            public double ToGrain(double ounce) {
                // 437.5 is 7000 / 16, so 2 oz gives 875 grains.
                return ounce * 437.5;
            }

            public double ToShortTon(double ounce) {
                // 16 × 2000 ounces per short ton.
                return ounce / 32000;
            }

            public double ToLongTon(double ounce) {
                // 16 × 2240 ounces per long ton.
                return ounce / 35840;
            }
        }

        /**
         * Every metric target comes from 0.45359237 kg per pound.
         */
        public static class pound { //1 pound

            public double ToGram(double pound) {
                return pound * 453.59237;
            }

            public double ToKilogram(double pound) {
                // 10 lb gives 4.5359237 kg. ToGram and ToMilligram use the same figure times 1000
                // and 10⁶.
                return pound * 0.45359237;
            }

            public double ToTonne(double pound) {
                return pound / 2204.62262;
            }

            public double ToOunce(double pound) {
                return pound * 16;
            }

            public double ToStone(double pound) {
                // Worked example: 154 lb ÷ 14 = 11 stone.
                return pound / 14;
            }

            public double ToMilligram(double pound) {
                return pound * 453592.37;
            }

            public double ToCarat(double pound) {
                // About 453.59237 g divided by 0.2 g per carat.
                return pound * 2267.96000;
            }

            public double ToGrain(double pound) {
                return pound * 7000;
            }

            public double ToShortTon(double pound) {
                // 2000 pounds per short ton.
                return pound / 2000;
            }

            public double ToLongTon(double pound) {
                // 2240 pounds per long ton.
                return pound / 2240;
            }
        }

        /**
         * A stone is 14 pounds, which sets every factor below.
         */
        public static class stone { //1 stone

            public double ToGram(double stone) {
                return stone * 6350.29318;
            }

            public double ToKilogram(double stone) {
                // 14 × 0.45359237 kg.
                return stone * 6.35029318;
            }

            public double ToTonne(double stone) {
                return stone / 157.47304;
            }

            public double ToPound(double stone) {
                return stone * 14;
            }

            public double ToOunce(double stone) {
                // 14 pounds times 16 ounces.
                return stone * 224;
            }

            public double ToMilligram(double stone) {
                return stone * 6350293.18;
            }

            public double ToCarat(double stone) {
                return stone * 31751.4500;
            }

            public double ToGrain(double stone) {
                // 14 pounds times 7000 grains.
                return stone * 98000;
            }

            public double ToShortTon(double stone) {
                // 142.85714 is 2000 / 14 to five decimals. shortTon ToStone multiplies by the same
                // figure.
                return stone / 142.85714;
            }

            public double ToLongTon(double stone) {
                // 2240 / 14 = 160 stone per long ton.
                return stone / 160;
            }
        }

        /**
         * A carat is 0.2 g, which sets the metric factors below.
         */
        public static class carat { //1 carat

            public double ToGram(double carat) {
                // Worked example: 15 carats × 0.2 = 3 g.
                return carat * 0.2;
            }

            public double ToKilogram(double carat) {
                return carat * 0.0002;
            }

            public double ToTonne(double carat) {
                return carat * 0.0000002;
            }

            public double ToPound(double carat) {
                return carat * 0.00044092;
            }

            public double ToOunce(double carat) {
                return carat * 0.0070548;
            }

            public double ToStone(double carat) {
                return carat * 0.00003149;
            }

            public double ToMilligram(double carat) {
                return carat * 200;
            }

            public double ToGrain(double carat) {
                return carat * 3.08648;
            }

            public double ToShortTon(double carat) {
                // 907184.74 grams per short ton divided by 0.2 g per carat.
                return carat / 4535923.7;
            }

            public double ToLongTon(double carat) {
                // About 1016046.9088 grams per long ton divided by 0.2.
                return carat / 5080234.55;
            }
        }

        /**
         * A short ton is 2000 pounds.
         */
        public static class shortTon { //1 short ton

            public double ToGram(double shortTon) {
                return shortTon * 907184.74;
            }

            public double ToKilogram(double shortTon) {
                // 2000 × 0.45359237 kg.
                return shortTon * 907.18474;
            }

            public double ToTonne(double shortTon) {
                return shortTon * 0.90718474;
            }

            public double ToPound(double shortTon) {
                return shortTon * 2000;
            }

            public double ToOunce(double shortTon) {
                return shortTon * 32000;
            }

            public double ToStone(double shortTon) {
                // 2000 / 14 to five decimals.
                return shortTon * 142.85714;
            }

            public double ToCarat(double shortTon) {
                return shortTon * 4535923.7;
            }

            public double ToGrain(double shortTon) {
                return shortTon * 14000000;
            }

            public double ToMilligram(double shortTon) {
                return shortTon * 907184740;
            }

            public double ToLongTon(double shortTon) {
                // 0.89286 is about 2000 / 2240. longTon ToShortTon uses the exact 1.12 for the
                // reverse.
                return shortTon * 0.89286;
            }
        }

        /**
         * A long ton is 2240 pounds.
         */
        public static class longTon { //1 long ton

            public double ToGram(double longTon) {
                return longTon * 1016046.9088000;
            }

            public double ToKilogram(double longTon) {
                // 2240 × 0.45359237 kg.
                return longTon * 1016.0469088;
            }

            public double ToTonne(double longTon) {
                return longTon * 1.0160469088;
            }

            public double ToPound(double longTon) {
                return longTon * 2240;
            }

            public double ToOunce(double longTon) {
                return longTon * 35840;
            }

            public double ToStone(double longTon) {
                return longTon * 160;
            }

            public double ToCarat(double longTon) {
                return longTon * 5080234.55;
            }

            public double ToGrain(double longTon) {
                return longTon * 15680000;
            }

            public double ToMilligram(double longTon) {
                return longTon * 1016046908.8;
            }

            public double ToShortTon(double longTon) {
                // 2240 / 2000.
                return longTon * 1.12;
            }
        }
    }

    /**
     * Units have fixed lengths: 1000 ms per second, 60 seconds per minute, 60 minutes per hour, 24
     * hours per day and 7 days per week. There is no calendar or clock adjustment. Each of the six
     * classes converts to the other five.
     */
    public static class Time {

        public static class milliseconds { //1 millisecond

            public double ToSeconds(double millisecond) {
                return millisecond / 1000;
            }

            public double ToMinutes(double millisecond) {
                // 60 seconds × 1000 ms.
                return millisecond / 60000;
            }

            public double ToHours(double millisecond) {
                return millisecond / 3600000;
            }

            public double ToDays(double millisecond) {
                // 24 × 3600 × 1000 ms per day.
                return millisecond / 86400000;
            }

            public double ToWeeks(double millisecond) {
                // 604800000 fits in an int, and because the parameter is a double the division is
                // floating point.
                return millisecond / 604800000;
            }
        }

        /**
         * Every target is the second multiplied or divided by a fixed count.
         */
        public static class seconds { //1 second

            public double ToMilliseconds(double second) {
                return second * 1000;
            }

            public double ToMinutes(double second) {
                return second / 60;
            }

            public double ToHours(double second) {
                return second / 3600;
            }

            public double ToDays(double second) {
                // 172800 s gives 2 days.
                return second / 86400;
            }

            public double ToWeeks(double second) {
                // 7 × 86400 seconds per week.
                return second / 604800;
            }
        }

        /**
         * Every target is the minute multiplied or divided by a fixed count.
         */
        public static class minutes { //1 minute

            public double ToMilliseconds(double minute) {
                return minute * 60000;
            }

            public double ToSeconds(double minute) {
                return minute * 60;
            }

            public double ToHours(double minute) {
                // Worked example: 90 minutes ÷ 60 = 1.5 hours.
                return minute / 60;
            }

            public double ToDays(double minute) {
                // 24 × 60 minutes per day.
                return minute / 1440;
            }

            public double ToWeeks(double minute) {
                // 7 × 1440 minutes per week.
                return minute / 10080;
            }
        }

        /**
         * Every target is the hour multiplied or divided by a fixed count.
         */
        public static class hours {

            public double ToMilliseconds(double hour) {
                return hour * 3600000;
            }

            public double ToSeconds(double hour) {
                return hour * 3600;
            }

            public double ToMinutes(double hour) {
                return hour * 60;
            }

            public double ToDays(double hour) {
                // 36 hours gives 1.5 days.
                return hour / 24;
            }

            public double ToWeeks(double hour) {
                // 7 × 24 hours per week.
                return hour / 168;
            }
        }

        /**
         * A day is taken as exactly 24 hours.
         */
        public static class days {

            public double ToMilliseconds(double day) {
                // Worked example: 2 days × 86400000 = 172800000 ms.
                return day * 86400000;
            }

            public double ToSeconds(double day) {
                return day * 86400;
            }

            public double ToMinutes(double day) {
                return day * 1440;
            }

            public double ToHours(double day) {
                return day * 24;
            }

            public double ToWeeks(double day) {
                // 10 days gives about 1.4286 weeks.
                return day / 7;
            }
        }

        /**
         * A week is taken as exactly 7 days.
         */
        public static class weeks {

            public double ToMilliseconds(double week) {
                // The product is a double, so 4 weeks returns 2419200000 ms, past the int maximum,
                // without overflowing.
                return week * 604800000;
            }

            public double ToSeconds(double week) {
                return week * 604800;
            }

            public double ToMinutes(double week) {
                return week * 10080;
            }

            public double ToHours(double week) {
                return week * 168;
            }

            public double ToDays(double week) {
                return week * 7;
            }
        }
    }

    /**
     * Each of the seven unit classes converts to each of the other six. The factors are squares of
     * length factors, such as 0.0254² = 0.00064516 m² per square inch and 0.3048² = 0.09290304 m²
     * per square foot. Further figures are 4046.8564224 m² per acre, 10000 m² per hectare and 100
     * m² per are.
     */
    public static class Area {

        public static class sqMetres {

            public double ToSqCentimetre(double sqMetre) {
                return sqMetre * 10000;
            }

            public double ToSqInches(double sqMetre) {
                // Divides by the 0.00064516 m² in a square inch, so 0.00129032 m² gives 2.
                return sqMetre / 0.00064516;
            }

            public double ToSqFeet(double sqMetre) {
                // 10.7639104167 is 1 / 0.09290304, the square feet in a square metre.
                return sqMetre * 10.7639104167;
            }

            public double ToAcre(double sqMetre) {
                // Divides by the square metres in an acre, so 8093.7128448 m² returns 2.
                return sqMetre / 4046.8564224;
            }

            public double ToHectare(double sqMetre) {
                // 10000 m² per hectare.
                return sqMetre * 0.0001;
            }

            public double ToAre(double sqMetre) {
                // 100 m² per are.
                return sqMetre * 0.01;
            }
        }

        public static class sqInches {

            public double ToSqCentimetre(double sqInch) {
                // 2.54², the square centimetres in a square inch.
                return sqInch * 6.4516;
            }

            public double ToSqMetres(double sqInch) {
                return sqInch * 0.00064516;
            }

            public double ToSqFeet(double sqInch) {
                // 12² square inches per square foot.
                return sqInch / 144;
            }

            public double ToAcre(double sqInch) {
                // 43560 square feet per acre times 144.
                return sqInch / 6272640;
            }

            public double ToHectare(double sqInch) {
                // 10000 m² divided by 0.00064516 m² per square inch.
                return sqInch / 15500031.000062;
            }

            public double ToAre(double sqInch) {
                // 0.00064516 m² divided by the 100 m² in an are.
                return sqInch * 0.0000064516;
            }
        }

        public static class sqFeet {

            public double ToSqCentimetre(double sqFeet) {
                // 30.48², the square centimetres in a square foot.
                return sqFeet * 929.0304;
            }

            public double ToSqInches(double sqFeet) {
                return sqFeet * 144;
            }

            public double ToSqMetres(double sqFeet) {
                return sqFeet / 10.7639104167;
            }

            public double ToAcre(double sqFeet) {
                // Divides by the 43560 square feet in an acre, so 10890 sq ft gives 0.25.
                return sqFeet / 43560;
            }

            /**
             * 10000 times the square feet in a square metre.
             */
            public double ToHectare(double sqFeet) { return sqFeet / 107639.1041671; }

            public double ToAre(double sqFeet) {
                // 100 times the square feet in a square metre.
                return sqFeet / 1076.391041671;
            }
        }

        public static class sqCentimetre {

            public double ToSqMetres(double sqCentimetre) {
                return sqCentimetre * 0.0001;
            }

            public double ToSqInches(double sqCentimetre) {
                // 0.15500031 is 1 / 6.4516.
                return sqCentimetre * 0.15500031;
            }

            public double ToSqFeet(double sqCentimetre) {
                // Divides by 30.48² square centimetres per square foot.
                return sqCentimetre / 929.0304;
            }

            public double ToAcre(double sqCentimetre) {
                // 4046.8564224 m² per acre times 10000 cm² per m².
                return sqCentimetre / 40468564.224;
            }

            public double ToHectare(double sqCentimetre) {
                // 10000 m² × 10000 cm² per m².
                return sqCentimetre / 100000000;
            }

            public double ToAre(double sqCentimetre) {
                // 100 m² × 10000 cm² per m².
                return sqCentimetre / 1000000;
            }
        }

        /**
         * Factors are the square-metre ones times 10000.
         */
        public static class hectare {

            public double ToSqCentimetre(double hectare) {
                return hectare * 100000000;
            }

            public double ToSqInches(double hectare) {
                return hectare * 15500031.000062;
            }

            public double ToSqFeet(double hectare) {
                return hectare * 107639.1041671;
            }

            public double ToAcre(double hectare) {
                // 2.4710538147 is 10000 / 4046.8564224, so 3 ha gives about 7.4131614441 acres.
                return hectare * 2.4710538147;
            }

            public double ToAre(double hectare) {
                return hectare * 100;
            }

            public double ToSqMetres(double hectare) {
                return hectare * 10000;
            }
        }

        /**
         * Factors are the square-metre ones times 100.
         */
        public static class are {

            public double ToSqCentimetre(double are) {
                return are * 1000000;
            }

            public double ToSqInches(double are) {
                // 100 times the 1550.0031000062 square inches in a square metre.
                return are * 155000.31000062;
            }

            public double ToSqFeet(double are) {
                return are * 1076.391041671;
            }

            public double ToAcre(double are) {
                // 40.468564224 ares make an acre.
                return are / 40.468564224;
            }

            public double ToHectare(double are) {
                return are / 100;
            }

            public double ToSqMetres(double are) {
                return are * 100;
            }
        }

        /**
         * Factors are 43560 square feet per acre and 4046.8564224 m² per acre, scaled.
         */
        public static class acre {

            public double ToSqCentimetre(double acre) {
                return acre * 40468564.224;
            }

            public double ToSqInches(double acre) {
                return acre * 6272640;
            }

            public double ToSqFeet(double acre) {
                // Worked example: 0.25 acre × 43560 = 10890 sq ft.
                return acre * 43560;
            }

            public double ToHectare(double acre) {
                // 4046.8564224 m² divided by 10000 m² per hectare.
                return acre * 0.40468564224;
            }

            public double ToAre(double acre) {
                return acre * 40.468564224;
            }

            public double ToSqMetres(double acre) {
                return acre * 4046.8564224;
            }
        }
    }

    /**
     * Unlike the other groups, these conversions add or subtract offsets as well as scaling, so
     * zero in one scale is not zero in another. Each of the three classes converts to the other
     * two.
     */
    public static class Temperature {

        public static class celsius {

            public double ToFahrenheit(double celsius) {
                // celsius * 9 is evaluated first and is a double, so / 5 is floating-point
                // division; written as 9 / 5 first it would be int division giving 1. Worked
                // example: 37 °C gives 333 / 5 + 32 = 98.6 °F.
                return (celsius * 9 / 5) + 32;
            }

            public double ToKelvin(double celsius) {
                // 0 °C gives 273.15 K. Inputs below absolute zero are not rejected.
                return celsius + 273.15;
            }
        }

        public static class fahrenheit {

            public double ToCelsius(double fahrenheit) {
                // The parentheses make the 32 come off before scaling. Because the left operand is
                // a double, * 5 / 9 does not collapse to the int 5 / 9 = 0. 212 °F gives 100 °C.
                return (fahrenheit - 32) * 5 / 9;
            }

            public double ToKelvin(double fahrenheit) {
                // 459.67 moves Fahrenheit to a zero at absolute zero before scaling by 5/9: 32 °F
                // gives 491.67 × 5 / 9 = 273.15 K.
                return (fahrenheit + 459.67) * 5 / 9;
            }
        }

        public static class kelvin {

            public double ToCelsius(double kelvin) {
                // 273.15 K gives 0 °C.
                return kelvin - 273.15;
            }

            public double ToFahrenheit(double kelvin) {
                // 0 K gives -459.67 °F, and 373.15 K gives 671.67 − 459.67 = 212 °F.
                return (kelvin * 9 / 5) - 459.67;
            }
        }
    }

    /**
     * A single class covers eight units: cubicCentimetre, cubicMetre, cubicFeet, cubicInches,
     * litre, millilitre, usGallon and iGallon. Each converts to the other seven, as in new
     * ConversionUnits.Volume().litreToUsGallon(x). The base sizes are 16.387064 cm³ per cubic inch
     * (2.54³), 1728 cubic inches per cubic foot, 231 cubic inches per usGallon and 4546.09 cm³ per
     * iGallon. A millilitre equals a cubic centimetre.
     */
    public static class Volume {

        public double cubicCentimetreToCubicMetre(double cubicCentimetre) {
            return cubicCentimetre * 0.000001;
        }

        public double cubicCentimetreToCubicFeet(double cubicCentimetre) {
            // 0.0000353147 is 1 / 28316.846592, the cubic feet in a cubic centimetre, to the
            // digits shown.
            return cubicCentimetre * 0.0000353147;
        }

        /**
         * Divides by 2.54³ cm³ per cubic inch.
         */
        public double cubicCentimetreToCubicInches(double cubicCentimetre) { return cubicCentimetre / 16.387064; }

        public double cubicCentimetreToLitre(double cubicCentimetre) {
            return cubicCentimetre * 0.001;
        }

        public double cubicCentimetreToMillilitre(double cubicCentimetre) {
            // Multiplies by 1 because cm³ and mL are the same size; millilitreToCubicCentimetre
            // does likewise.
            return cubicCentimetre * 1;
        }

        /**
         * Divides by the 3785.411784 cm³ in a usGallon, so 7570.823568 cm³ gives 2.
         */
        public double cubicCentimetreToUsGallon(double cubicCentimetre) { return cubicCentimetre / 3785.411784; }

        /**
         * Divides by the 4546.09 cm³ in an iGallon.
         */
        public double cubicCentimetreToiGallon(double cubicCentimetre) { return cubicCentimetre / 4546.09; }



        public double cubicMetreToCubicCentimetre(double cubicMetre) {
            return cubicMetre * 1000000;
        }

        public double cubicMetreToCubicFeet(double cubicMetre) {
            // 35.3146667215 is 1 / 0.028316846592.
            return cubicMetre * 35.3146667215;
        }

        public double cubicMetreToCubicInches(double cubicMetre) {
            // 61023.744094732 is 1 / 0.000016387064.
            return cubicMetre * 61023.744094732;
        }

        public double cubicMetreToLitre(double cubicMetre) {
            return cubicMetre * 1000;
        }

        public double cubicMetreToMillilitre(double cubicMetre) {
            return cubicMetre * 1000000;
        }

        /**
         * Divides by the cubic metres in a usGallon (3785.411784 cm³ ÷ 10⁶, to ten decimals).
         */
        public double cubicMetreToUsGallon(double cubicMetre) { return cubicMetre / 0.0037854118; }

        /**
         * 4546.09 cm³ ÷ 10⁶ cubic metres per iGallon.
         */
        public double cubicMetreToiGallon(double cubicMetre) { return cubicMetre / 0.00454609; }



        public double cubicFeetToCubicCentimetre(double cubicFeet) {
            // 1728 × 16.387064 cm³.
            return cubicFeet * 28316.846592;
        }

        public double cubicFeetToCubicMetre(double cubicFeet) { return cubicFeet * 0.0283168466; }

        public double cubicFeetToCubicInches(double cubicFeet) {
            // 12³ cubic inches per cubic foot.
            return cubicFeet * 1728;
        }

        public double cubicFeetToLitre(double cubicFeet) {
            return cubicFeet * 28.316846592;
        }

        public double cubicFeetToMillilitre(double cubicFeet) {
            return cubicFeet * 28316.846592;
        }

        public double cubicFeetToUsGallon(double cubicFeet) {
            // 7.4805194805 is 1728 / 231, so 2 cubic feet gives about 14.961 usGallon.
            return cubicFeet * 7.4805194805;
        }

        public double cubicFeetToiGallon(double cubicFeet) {
            // 28316.846592 / 4546.09.
            return cubicFeet * 6.228835459;
        }



        public double cubicInchesToCubicCentimetre(double cubicInches) {
            // The same factor is used for the millilitre target, since mL = cm³.
            return cubicInches * 16.387064;
        }

        public double cubicInchesToCubicMetre(double cubicInches) { return cubicInches * 0.0000163871; }

        public double cubicInchesToCubicFeet(double cubicInches) { return cubicInches * 0.0005787037; }

        public double cubicInchesToLitre(double cubicInches) {
            return cubicInches * 0.016387064;
        }

        public double cubicInchesToMillilitre(double cubicInches) {
            return cubicInches * 16.387064;
        }

        public double cubicInchesToUsGallon(double cubicInches) {
            // 0.0043290043 is 1 / 231.
            return cubicInches * 0.0043290043;
        }

        public double cubicInchesToiGallon(double cubicInches) {
            // 16.387064 / 4546.09.
            return cubicInches * 0.0036046501;
        }



        public double litreToCubicCentimetre(double litre) {
            return litre * 1000;
        }

        public double litreToCubicMetre(double litre) {
            return litre * 0.001;
        }

        public double litreToCubicFeet(double litre) {
            return litre * 0.0353146667;
        }

        public double litreToCubicInches(double litre) {
            // 61.0237440947 is 1000 / 16.387064.
            return litre * 61.0237440947;
        }

        public double litreToMillilitre(double litre) {
            return litre * 1000;
        }

        public double litreToUsGallon(double litre) {
            // 0.2641720524 is 1 / 3.785411784.
            return litre * 0.2641720524;
        }

        public double litreToiGallon(double litre) {
            // 0.2199692483 is 1 / 4.54609.
            return litre * 0.2199692483;
        }



        public double millilitreToCubicCentimetre(double millilitre) {
            return millilitre * 1;
        }

        public double millilitreToCubicMetre(double millilitre) {
            return millilitre * 0.000001;
        }

        public double millilitreToCubicFeet(double millilitre) {
            return millilitre * 0.0000353147;
        }

        public double millilitreToCubicInches(double millilitre) {
            // Uses the same divisor as cubicCentimetreToCubicInches, since mL = cm³.
            return millilitre / 16.387064;
        }

        public double millilitreToLitre(double millilitre) {
            return millilitre * 0.001;
        }

        public double millilitreToUsGallon(double millilitre) { return millilitre / 3785.411784; }

        public double millilitreToiGallon(double millilitre) { return millilitre / 4546.09; }



        public double usGallonToCubicCentimetre(double usGallon) {
            return usGallon * 3785.411784;
        }

        public double usGallonToCubicMetre(double usGallon) { return usGallon * 0.0037854118; }

        /**
         * 0.1336805556 is 231 / 1728.
         */
        public double usGallonToCubicFeet(double usGallon) { return usGallon * 0.1336805556; }

        public double usGallonToCubicInches(double usGallon) {
            // Worked example: 3 usGallon × 231 = 693 cubic inches.
            return usGallon * 231;
        }

        public double usGallonToLitre(double usGallon) {
            return usGallon * 3.785411784;
        }

        public double usGallonToMillilitre(double usGallon) {
            return usGallon * 3785.411784;
        }

        /**
         * Divides by 4546.09 / 3785.411784, so 10 usGallon gives about 8.3267. iGallonToUsGallon
         * multiplies by the same figure, so the pair undo each other.
         */
        public double usGallonToiGallon(double usGallon) { return usGallon / 1.2009499255; }



        public double iGallonToCubicCentimetre(double iGallon) {
            return iGallon * 4546.09;
        }

        public double iGallonToCubicMetre(double iGallon) {
            return iGallon * 0.00454609;
        }

        public double iGallonToCubicFeet(double iGallon) {
            // 4546.09 / 28316.846592.
            return iGallon * 0.1605436532;
        }

        public double iGallonToCubicInches(double iGallon) {
            // 4546.09 / 16.387064.
            return iGallon * 277.4194327916;
        }

        public double iGallonToLitre(double iGallon) {
            return iGallon * 4.54609;
        }

        public double iGallonToMillilitre(double iGallon) {
            return iGallon * 4546.09;
        }

        public double iGallonToUsGallon(double iGallon) { return iGallon * 1.2009499255; }

    }

    /**
     * The classes named metric split a 4546.09 mL gallon, the size Volume uses for iGallon, into 8
     * pints, 16 cups, 160 ounces, 256 tablespoons and 768 teaspoons. The classes named us split a
     * 3785.41178 mL gallon into 8 pints, 16 cups, 128 ounces, 256 tablespoons and 768 teaspoons.
     * Units of the same name in the two families therefore differ by about 1.20095, except ounces.
     */
    public static class Cooking {

        //USA: 1 Customary Tablespoon = 3 teaspoons

        //USA: 1 Customary Cup = 16 (standard) tablespoons

        public static class litre {

            public double ToMetricTeaspoon(double litre) {
                // 168.93638 is 768 / 4.54609, the metric teaspoons in a 4.54609 L metric gallon.
                return litre * 168.93638;
            }

            public double ToMetricTablespoon(double litre) {
                // 256 / 4.54609.
                return litre * 56.31213;
            }

            public double ToMetricCup(double litre) {
                // 16 / 4.54609.
                return litre * 3.51951;
            }

            public double ToMetricOunce(double litre) {
                // 160 / 4.54609.
                return litre * 35.19508;
            }

            public double ToMetricPint(double litre) {
                // 8 / 4.54609.
                return litre * 1.75975;
            }

            public double ToMetricGallon(double litre) {
                return litre * 0.21997;
            }

            public double ToUSTeaspoon(double litre) {
                // 768 / 3.78541178, the US teaspoons in a litre.
                return litre * 202.88414;
            }

            public double ToUSTablespoon(double litre) {
                return litre * 67.62805;
            }

            public double ToUSCup(double litre) {
                return litre * 4.22675;
            }

            public double ToUSOunce(double litre) {
                return litre * 33.81402;
            }

            public double ToUSPint(double litre) {
                return litre * 2.11338;
            }

            public double ToUSGallon(double litre) {
                // About 1 / 3.78541178.
                return litre * 0.26417;
            }

            public double ToMillilitre(double litre) {
                return litre * 1000;
            }
        }

        /**
         * Each factor is the litre factor divided by 1000, with fewer digits kept in several.
         */
        public static class millilitre {

            public double ToMetricTeaspoon(double millilitre) {
                return millilitre * 0.16894;
            }

            public double ToMetricTablespoon(double millilitre) {
                return millilitre * 0.05631;
            }

            public double ToMetricCup(double millilitre) {
                return millilitre * 0.003521;
            }

            public double ToMetricOunce(double millilitre) {
                return millilitre * 0.0352;
            }

            public double ToMetricPint(double millilitre) {
                return millilitre * 0.00176;
            }

            public double ToMetricGallon(double millilitre) {
                // Divides by 4546.09 mL per metric gallon.
                return millilitre / 4546.09;
            }

            public double ToUSTeaspoon(double millilitre) {
                return millilitre * 0.202884;
            }

            public double ToUSTablespoon(double millilitre) {
                return millilitre * 0.067628;
            }

            public double ToUSCup(double millilitre) {
                return millilitre * 0.004227;
            }

            public double ToUSOunce(double millilitre) {
                return millilitre * 0.03381;
            }

            public double ToUSPint(double millilitre) {
                return millilitre * 0.002113;
            }

            public double ToUSGallon(double millilitre) {
                // Divides by 3785.41178 mL per US gallon.
                return millilitre / 3785.41178;
            }

            public double ToLitre(double millilitre) {
                return millilitre * 0.001;
            }
        }

        /**
         * A metric teaspoon is 1/768 of the metric gallon, about 5.91939 mL.
         */
        public static class metricTeaspoon {

            public double ToMetricTablespoon(double metricTeaspoon) {
                // 1/3 written to five digits.
                return metricTeaspoon * 0.33333;
            }

            public double ToMetricCup(double metricTeaspoon) {
                // 1/48, since a metric cup holds 48 metric teaspoons.
                return metricTeaspoon * 0.02083;
            }

            public double ToMetricOunce(double metricTeaspoon) {
                // 1/4.8, since a metric ounce holds 4.8 metric teaspoons.
                return metricTeaspoon * 0.20833;
            }

            public double ToMetricPint(double metricTeaspoon) {
                return metricTeaspoon * 0.01042;
            }

            public double ToMetricGallon(double metricTeaspoon) {
                return metricTeaspoon * 0.0013;
            }

            public double ToUSTeaspoon(double metricTeaspoon) {
                // The same 1.20095 ratio between same-named units that metric gallon to US gallon
                // uses.
                return metricTeaspoon * 1.20095;
            }

            public double ToUSTablespoon(double metricTeaspoon) {
                return metricTeaspoon * 0.40032;
            }

            public double ToUSCup(double metricTeaspoon) {
                return metricTeaspoon * 0.02502;
            }

            public double ToUSOunce(double metricTeaspoon) {
                return metricTeaspoon * 0.20016;
            }

            public double ToUSPint(double metricTeaspoon) {
                return metricTeaspoon * 0.01251;
            }

            public double ToUSGallon(double metricTeaspoon) {
                return metricTeaspoon * 0.00156;
            }

            public double ToMillilitre(double metricTeaspoon) {
                // 4546.09 / 768.
                return metricTeaspoon * 5.91939;
            }

            public double ToLitre(double metricTeaspoon) {
                return metricTeaspoon * 0.00592;
            }
        }

        //1 Metric Tablespoon = 3 Metric Teaspoons
        public static class metricTablespoon {

            public double ToMetricTeaspoon(double metricTablespoon) {
                return metricTablespoon * 3;
            }

            public double ToMetricCup(double metricTablespoon) {
                // 1/16, since a metric cup holds 16 metric tablespoons.
                return metricTablespoon * 0.0625;
            }

            public double ToMetricOunce(double metricTablespoon) {
                // 10 ounces per cup over 16 tablespoons per cup.
                return metricTablespoon * 0.625;
            }

            public double ToMetricPint(double metricTablespoon) {
                // 1/32.
                return metricTablespoon * 0.03125;
            }

            public double ToMetricGallon(double metricTablespoon) {
                return metricTablespoon * 0.00391;
            }

            public double ToUSTeaspoon(double metricTablespoon) {
                // 3 metric teaspoons times 1.20095.
                return metricTablespoon * 3.60285;
            }

            public double ToUSTablespoon(double metricTablespoon) {
                // The shared ratio 1.20095 between same-named units.
                return metricTablespoon * 1.20095;
            }

            public double ToUSCup(double metricTablespoon) {
                return metricTablespoon * 0.07506;
            }

            public double ToUSOunce(double metricTablespoon) {
                return metricTablespoon * 0.60047;
            }

            public double ToUSPint(double metricTablespoon) {
                return metricTablespoon * 0.03753;
            }

            public double ToUSGallon(double metricTablespoon) {
                return metricTablespoon * 0.00469;
            }

            public double ToMillilitre(double metricTablespoon) {
                // 3 × 5.91939 mL, about 17.758.
                return metricTablespoon * 17.75816;
            }

            public double ToLitre(double metricTablespoon) {
                return metricTablespoon * 0.01776;
            }
        }

        /**
         * A metric cup is 1/16 of the metric gallon, or half a metric pint.
         */
        public static class metricCup {


            public double ToMetricTeaspoon(double metricCup) {
                return metricCup * 48;
            }

            public double ToMetricTablespoon(double metricCup) {
                // Worked example: 0.5 metric cup × 16 = 8 metric tablespoons.
                return metricCup * 16;
            }

            public double ToMetricOunce(double metricCup) {
                return metricCup * 10;
            }

            public double ToMetricPint(double metricCup) {
                return metricCup * 0.5;
            }

            //1 metric gallon = 16 metric cups
            public double ToMetricGallon(double metricCup) {
                return metricCup * 0.0625;
            }

            public double ToUSCup(double metricCup) {
                // The shared ratio between same-named units.
                return metricCup * 1.20095;
            }

            public double ToUSTeaspoon(double metricCup) {
                // 48 metric teaspoons per cup times 1.20095.
                return metricCup * 57.6456;
            }

            public double ToUSTablespoon(double metricCup) {
                return metricCup * 19.2152;
            }

            public double ToUSOunce(double metricCup) {
                // 8 × 1.20095: a metric cup holds 10 metric ounces but about 9.6076 US ounces.
                return metricCup * 9.6076;
            }

            public double ToUSPint(double metricCup) {
                return metricCup * 0.60047;
            }

            public double ToUSGallon(double metricCup) {
                return metricCup * 0.07506;
            }

            public double ToMillilitre(double metricCup) {
                // 4546.09 / 16.
                return metricCup * 284.13063;
            }

            public double ToLitre(double metricCup) {
                return metricCup * 0.28413;
            }
        }

        /**
         * A metric ounce is 1/160 of the metric gallon, or a tenth of a metric cup.
         */
        public static class metricOunce {

            public double ToMetricTeaspoon(double metricOunce) {
                // 768 / 160 = 4.8 metric teaspoons.
                return metricOunce * 4.8;
            }

            public double ToMetricTablespoon(double metricOunce) {
                return metricOunce * 1.6;
            }

            public double ToMetricCup(double metricOunce) {
                return metricOunce * 0.1;
            }

            public double ToMetricPint(double metricOunce) {
                return metricOunce * 0.05;
            }

            public double ToMetricGallon(double metricOunce) {
                return metricOunce * 0.00625;
            }

            public double ToUSTeaspoon(double metricOunce) {
                return metricOunce * 5.76456;
            }

            public double ToUSTablespoon(double metricOunce) {
                return metricOunce * 1.92152;
            }

            public double ToUSCup(double metricOunce) {
                return metricOunce * 0.12009;
            }

            public double ToUSOunce(double metricOunce) {
                // 0.96076 is 1.20095 × 128 / 160. It differs from the 1.20095 used for other
                // same-named pairs because the metric gallon holds 160 ounces and the US one 128.
                return metricOunce * 0.96076;
            }

            public double ToUSPint(double metricOunce) {
                return metricOunce * 0.06005;
            }

            public double ToUSGallon(double metricOunce) {
                return metricOunce * 0.00751;
            }

            public double ToLitre(double metricOunce) {
                return metricOunce * 0.02841306;
            }

            public double ToMillilitre(double metricOunce) {
                // 4546.09 / 160.
                return metricOunce * 28.41306;
            }
        }

        /**
         * A metric pint is 1/8 of the metric gallon, or 2 metric cups.
         */
        public static class metricPint {

            //USCup to metric pint = 2.4019

            public double ToMetricTeaspoon(double metricPint) {
                return metricPint * 96;
            }

            public double ToMetricTablespoon(double metricPint) {
                return metricPint * 32;
            }

            public double ToMetricCup(double metricPint) {
                return metricPint * 2;
            }

            public double ToMetricOunce(double metricPint) {
                return metricPint * 20;
            }

            public double ToMetricGallon(double metricPint) {
                return metricPint * 0.125;
            }

            public double ToUSTeaspoon(double metricPint) {
                return metricPint * 115.29119;
            }

            public double ToUSTablespoon(double metricPint) {
                return metricPint * 38.4304;
            }

            public double ToUSCup(double metricPint) {
                // Two metric cups each worth 1.20095 US cups.
                return metricPint * 2.4019;
            }

            public double ToUSOunce(double metricPint) {
                return metricPint * 19.2152;
            }

            public double ToUSPint(double metricPint) {
                // The shared ratio 1.20095.
                return metricPint * 1.20095;
            }

            public double ToUSGallon(double metricPint) {
                return metricPint * 0.15012;
            }

            public double ToMillilitre(double metricPint) {
                // 4546.09 / 8.
                return metricPint * 568.26125;
            }

            public double ToLitre(double metricPint) {
                return metricPint * 0.56826;
            }

        }

        /**
         * 768 teaspoons, 256 tablespoons, 16 cups, 160 ounces and 8 pints make the metric gallon.
         */
        public static class metricGallon {


            public double ToMetricTeaspoon(double metricGallon) {
                return metricGallon * 768;
            }

            public double ToMetricTablespoon(double metricGallon) {
                return metricGallon * 256;
            }

            public double ToMetricCup(double metricGallon) {
                return metricGallon * 16;
            }

            public double ToMetricOunce(double metricGallon) {
                return metricGallon * 160;
            }

            public double ToMetricPint(double metricGallon) {
                return metricGallon * 8;
            }

            public double ToUSTeaspoon(double metricGallon) {
                // 768 times the 1.20095 family ratio.
                return metricGallon * 922.32954;
            }

            public double ToUSTablespoon(double metricGallon) {
                return metricGallon * 307.44318;
            }

            public double ToUSCup(double metricGallon) {
                return metricGallon * 19.2152;
            }

            public double ToUSOunce(double metricGallon) {
                return metricGallon * 153.72159;
            }

            public double ToUSPint(double metricGallon) {
                return metricGallon * 9.6076;
            }

            public double ToUSGallon(double metricGallon) {
                // 4546.09 / 3785.41178, the ratio shared by the same-named pairs.
                return metricGallon * 1.20095;
            }

            public double ToMillilitre(double metricGallon) {
                return metricGallon * 4546.09;
            }

            public double ToLitre(double metricGallon) {
                return metricGallon * 4.54609;
            }
        }

        /**
         * A US teaspoon is 1/768 of the 3785.41178 mL US gallon.
         */
        public static class usTeaspoon {

            public double ToMetricTeaspoon(double usTeaspoon) {
                // 0.83267 is 1 / 1.20095, used between each US unit and its same-named metric
                // unit.
                return usTeaspoon * 0.83267;
            }

            public double ToMetricTablespoon(double usTeaspoon) {
                return usTeaspoon * 0.27756;
            }

            public double ToMetricCup(double usTeaspoon) {
                return usTeaspoon * 0.01735;
            }

            public double ToMetricOunce(double usTeaspoon) {
                return usTeaspoon * 0.17349805;
            }

            public double ToMetricPint(double usTeaspoon) {
                return usTeaspoon * 0.0086749;
            }

            public double ToMetricGallon(double usTeaspoon) {
                return usTeaspoon * 0.00108436;
            }

            public double ToUSTablespoon(double usTeaspoon) {
                // 1/3 written to five digits.
                return usTeaspoon * 0.33333;
            }

            public double ToUSCup(double usTeaspoon) {
                return usTeaspoon * 0.02084934;
            }

            public double ToUSOunce(double usTeaspoon) {
                return usTeaspoon * 0.16659756;
            }

            public double ToUSPint(double usTeaspoon) {
                return usTeaspoon * 0.01040003;
            }

            public double ToUSGallon(double usTeaspoon) {
                return usTeaspoon * 0.00130124;
            }

            public double ToMillilitre(double usTeaspoon) {
                // 3785.41178 / 768, about 4.928922.
                return usTeaspoon * 4.928922;
            }

            public double ToLitre(double usTeaspoon) {
                return usTeaspoon * 0.00492892;
            }
        }

        /**
         * A US tablespoon is 1/256 of the US gallon.
         */
        public static class usTablespoon {

            public double ToMetricTeaspoon(double usTablespoon) {
                return usTablespoon * 2.49802;
            }

            public double ToMetricTablespoon(double usTablespoon) {
                return usTablespoon * 0.83267;
            }

            public double ToMetricCup(double usTablespoon) {
                return usTablespoon * 0.05204;
            }

            public double ToMetricOunce(double usTablespoon) {
                return usTablespoon * 0.52042;
            }

            public double ToMetricPint(double usTablespoon) {
                return usTablespoon * 0.02602471;
            }

            public double ToMetricGallon(double usTablespoon) {
                return usTablespoon * 0.00325309;
            }

            public double ToUSTeaspoon(double usTablespoon) {
                // Worked example: 4 US tablespoons × 3 = 12 US teaspoons.
                return usTablespoon * 3;
            }

            public double ToUSCup(double usTablespoon) {
                return usTablespoon * 0.06254802;
            }

            public double ToUSOunce(double usTablespoon) {
                return usTablespoon * 0.49979266;
            }

            public double ToUSPint(double usTablespoon) {
                // 1/32, since a US pint holds 32 US tablespoons.
                return usTablespoon * 0.03125;
            }

            public double ToUSGallon(double usTablespoon) {
                return usTablespoon * 0.00390371;
            }

            public double ToMillilitre(double usTablespoon) {
                // 3 × 4.928922 mL.
                return usTablespoon * 14.786765;
            }

            public double ToLitre(double usTablespoon) {
                return usTablespoon * 0.01478676;
            }
        }

        /**
         * A US cup is 1/16 of the US gallon.
         */
        public static class usCup {

            public double ToMetricTeaspoon(double usCup) {
                return usCup * 39.96836;
            }

            public double ToMetricTablespoon(double usCup) {
                return usCup * 13.32279;
            }

            public double ToMetricCup(double usCup) {
                return usCup * 0.83267;
            }

            public double ToMetricOunce(double usCup) {
                return usCup * 8.32674;
            }

            public double ToMetricPint(double usCup) {
                return usCup * 0.41634;
            }

            public double ToMetricGallon(double usCup) {
                return usCup * 0.05204;
            }

            public double ToUSTeaspoon(double usCup) {
                // 16 tablespoons times 3 teaspoons; 0.75 cup gives 36 teaspoons.
                return usCup * 48;
            }

            public double ToUSTablespoon(double usCup) {
                // 0.75 cup gives 12 tablespoons.
                return usCup * 16;
            }

            public double ToUSOunce(double usCup) {
                return usCup * 8;
            }

            public double ToUSPint(double usCup) {
                return usCup * 0.5;
            }

            public double ToUSGallon(double usCup) {
                return usCup * 0.0625;
            }

            public double ToMillilitre(double usCup) {
                // 3785.41178 / 16, about 236.588.
                return usCup * 236.58824;
            }

            public double ToLitre(double usCup) {
                return usCup * 0.23659;
            }
        }

        /**
         * A US pint is 2 US cups, or 1/8 of the US gallon.
         */
        public static class usPint {

            public double ToMetricTeaspoon(double usPint) {
                return usPint * 79.93672;
            }

            public double ToMetricTablespoon(double usPint) {
                return usPint * 26.64557;
            }

            public double ToMetricCup(double usPint) {
                return usPint * 1.66535;
            }

            public double ToMetricOunce(double usPint) {
                return usPint * 16.65348;
            }

            public double ToMetricPint(double usPint) {
                return usPint * 0.83267;
            }

            public double ToMetricGallon(double usPint) {
                return usPint * 0.10408;
            }

            public double ToUSTeaspoon(double usPint) {
                return usPint * 96;
            }

            public double ToUSTablespoon(double usPint) {
                return usPint * 32;
            }

            public double ToUSCup(double usPint) {
                return usPint * 2;
            }

            public double ToUSOunce(double usPint) {
                return usPint * 16;
            }

            public double ToUSGallon(double usPint) {
                return usPint * 0.125;
            }

            public double ToMillilitre(double usPint) {
                // 3785.41178 / 8.
                return usPint * 473.17647;
            }

            public double ToLitre(double usPint) {
                return usPint * 0.47317647;
            }
        }

        /**
         * A US ounce is 1/128 of the US gallon, or 2 US tablespoons.
         */
        public static class usOunce {

            public double ToMetricTeaspoon(double usOunce) {
                return usOunce * 4.99605;
            }

            public double ToMetricTablespoon(double usOunce) {
                return usOunce * 1.66535;
            }

            public double ToMetricCup(double usOunce) {
                return usOunce * 0.10408;
            }

            public double ToMetricOunce(double usOunce) {
                // 1.04084 is 1 / 0.96076, the inverse of metricOunce ToUSOunce.
                return usOunce * 1.04084;
            }

            public double ToMetricPint(double usOunce) {
                return usOunce * 0.05204;
            }

            public double ToMetricGallon(double usOunce) {
                return usOunce * 0.00651;
            }

            public double ToUSCup(double usOunce) {
                return usOunce * 0.125;
            }

            public double ToUSTeaspoon(double usOunce) {
                // 2 tablespoons times 3 teaspoons.
                return usOunce * 6;
            }

            public double ToUSTablespoon(double usOunce) {
                return usOunce * 2;
            }

            public double ToUSPint(double usOunce) {
                return usOunce * 0.0625;
            }

            public double ToUSGallon(double usOunce) {
                return usOunce * 0.00781;
            }

            public double ToMillilitre(double usOunce) {
                // 3785.41178 / 128, about 29.5735.
                return usOunce * 29.57353;
            }

            public double ToLitre(double usOunce) {
                return usOunce * 0.02957353;
            }
        }

        /**
         * The US gallon is 3785.41178 mL, and every US unit above is a fixed fraction of it.
         */
        public static class usGallon {

            public double ToMetricTeaspoon(double usGallon) {
                // 768 metric teaspoons per metric gallon divided by the 1.20095 ratio.
                return usGallon * 639.49377;
            }

            public double ToMetricTablespoon(double usGallon) {
                return usGallon * 213.16459;
            }

            public double ToMetricCup(double usGallon) {
                return usGallon * 13.32279;
            }

            public double ToMetricOunce(double usGallon) {
                return usGallon * 133.22787;
            }

            public double ToMetricPint(double usGallon) {
                return usGallon * 6.66139;
            }

            public double ToMetricGallon(double usGallon) {
                return usGallon * 0.83267;
            }

            public double ToUSTeaspoon(double usGallon) {
                return usGallon * 768;
            }

            public double ToUSTablespoon(double usGallon) {
                return usGallon * 256;
            }

            public double ToUSCup(double usGallon) {
                return usGallon * 16;
            }

            public double ToUSOunce(double usGallon) {
                // 128 US ounces per US gallon.
                return usGallon * 128;
            }

            public double ToUSPint(double usGallon) {
                return usGallon * 8;
            }

            public double ToMillilitre(double usGallon) {
                return usGallon * 3785.41178;
            }

            public double ToLitre(double usGallon) {
                // The millilitre factor divided by 1000.
                return usGallon * 3.78541178;
            }
        }
    }
}
