/*
 * Decodes a five-digit barcode extension from one bit row, starting at the end of the given start
 * range. Each digit comes from RowDigitDecoder; digits reported as 10 or more set a bit in a
 * parity pattern, and the index of that pattern in digitWeights is the expected check digit. A
 * weighted sum of the digits must equal that index. The first digit and the other four then give a
 * price stored as SUGGESTED_PRICE metadata. The counts array and the builder are reset and reused
 * on every call on one instance.
 */
package unnamed;

import java.util.EnumMap;

public final class EanUpcDecoder {
   public static final int[] digitWeights = new int[]{24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
   public final int[] counts;
   public final StringBuilder resultBuilder;

   /**
    * Both branches build the same state, so the variant value does not change behaviour.
    */
   public EanUpcDecoder(int variant) {
      switch (variant) {
         case 1:
            this.counts = new int[4];
            this.resultBuilder = new StringBuilder();
            return;
         default:
            this.counts = new int[4];
            this.resultBuilder = new StringBuilder();
            return;
      }
   }

   public DecodeResult decodeRow(int rowNumber, BitRow row, int[] startRange) throws PreallocatedCancellation {
      StringBuilder builder = this.resultBuilder;
      builder.setLength(0);
      int[] digitCounts = this.counts;
      digitCounts[0] = 0;
      digitCounts[1] = 0;
      digitCounts[2] = 0;
      digitCounts[3] = 0;
      int end = row.width;
      int rowOffset = startRange[1];
      int parityPattern = 0;

      // The loop stops after five digits or at the end of the row; fewer than five digits fails
      // below.
      for(int position = 0; position < 5 && rowOffset < end; ++position) {
         int digit = RowDigitDecoder.decodeDigit(row, digitCounts, rowOffset, RowDigitDecoder.digitPatterns);
         // digit % 10 is the digit written out; for example a decoded 13 appends '3' and also sets
         // a parity bit.
         builder.append((char)('0' + digit % 10));

         // Moves past the bar and space widths just measured for this digit.
         for(int count : digitCounts) {
            rowOffset += count;
         }

         if(digit >= 10) {
            // Position 0 sets bit 4 and position 4 sets bit 0, so the digits map to bits from high
            // to low, left to right.
            parityPattern |= 1 << 4 - position;
         }

         if(position != 4) {
            // Skips the separator to the next digit's leading space; this is not needed after the last
            // digit.
            rowOffset = row.nextClear(row.nextSet(rowOffset));
         }
      }

      if(builder.length() != 5) {
         throw PreallocatedCancellation.INSTANCE;
      }

      // Tries each check digit in turn; if none has a matching pattern, the throw at the end is
      // reached.
      for(int checkDigit = 0; checkDigit < 10; ++checkDigit) {
         if(parityPattern == digitWeights[checkDigit]) {
            String digits = builder.toString();
            int length = digits.length();
            int sum = 0;

            // Digits at odd indices are summed and tripled, digits at even indices are added, and
            // the total is tripled again mod 10. For "52495": (2+9)*3=33, plus 5+4+5 gives 47, and
            // 47*3=141, so the check digit must be 1.
            for(int i = length - 2; i >= 0; i -= 2) {
               sum += digits.charAt(i) - 48;
            }

            int weighted = sum * 3;

            for(int i = length - 1; i >= 0; i -= 2) {
               weighted += digits.charAt(i) - 48;
            }

            if(weighted * 3 % 10 != checkDigit) {
               throw PreallocatedCancellation.INSTANCE;
            }

            String text = builder.toString();
            EnumMap metadata;
            if(text.length() == 5) {
               char currency = text.charAt(0);
               String price;
               priceBlock: {
                  String symbol;
                  // A first digit of '0' gives "£", '5' gives "$", '9' may give a special value,
                  // and any other digit gives no symbol.
                  if(currency != '0') {
                     if(currency != '5') {
                        symbol = "";
                        if(currency == '9') {
                           switch(text) {
                              // "90000" gives no price and so no metadata; other codes that start
                              // with '9' fall through to an amount with no symbol.
                              case "90000":
                                 price = null;
                                 break priceBlock;
                              case "99990":
                                 price = "Used";
                                 break priceBlock;
                              case "99991":
                                 price = "0.00";
                                 break priceBlock;
                              default:
                                 break;
                           }
                        }
                     } else {
                        symbol = "$";
                     }
                  } else {
                     symbol = "\u00a3";
                  }

                  // The last four digits are an amount in hundredths, so "52495" gives 2495 and
                  // "$24.95"; hundredths below 10 go through StringHelper.prefixed with "0".
                  int rawAmount = Integer.parseInt(text.substring(1));
                  String units = String.valueOf(rawAmount / 100);
                  int hundredths = rawAmount % 100;
                  price = symbol + units + "." + (hundredths < 10 ? StringHelper.prefixed(hundredths, "0") : String.valueOf(hundredths));
               }

               if(price != null) {
                  metadata = new EnumMap<>(MetadataType.class);
                  metadata.put(MetadataType.SUGGESTED_PRICE, price);
               } else {
                  metadata = null;
               }
            } else {
               metadata = null;
            }

            Point2D[] points = new Point2D[2];
            // The start point is the midpoint of the start range and the end point is where
            // decoding stopped, both on the scanned row.
            float left = (startRange[0] + startRange[1]) / 2.0F;
            float y = rowNumber;
            points[0] = new Point2D(left, y);
            points[1] = new Point2D(rowOffset, y);
            BarcodeType format = BarcodeType.UPC_EAN_EXTENSION;
            DecodeResult decoded = new DecodeResult(text, null, points, format);
            if(metadata != null) {
               decoded.metadata = metadata;
            }

            return decoded;
         }
      }

      throw PreallocatedCancellation.INSTANCE;
   }
}
