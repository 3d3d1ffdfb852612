package unnamed;

import java.util.Locale;

/**
 * Responsible for parsing link reference definitions from Markdown text.
 * <p>
 * Lines are processed incrementally; parsing stops at the first line that
 * cannot continue a definition.
 */
public final class LinkReferenceParser extends ParserBase {

    public final ParagraphBlock parser = new ParagraphBlock();
    public final LinkDefinitionState state = new LinkDefinitionState();

    @Override
    public final void process(CharSequence line) {
        LinkDefinitionState scanner = state;

        if (scanner.paragraphText.length() != 0) {
            scanner.paragraphText.append('\n');
        }
        scanner.paragraphText.append(line);
        int pos = 0;
        while (pos < line.length()) {
            switch (CompatUtils.ordinal(scanner.state)) {
                case 0:
                    pos = Parsing.skipSpaceTab(line, pos, line.length());
                    if (pos < line.length() && line.charAt(pos) == '[') {
                        scanner.state = 2;
                        scanner.labelText = new StringBuilder();
                        pos++;
                        if (pos >= line.length()) {
                            scanner.labelText.append('\n');
                        }
                    } else {
                        pos = -1;
                    }
                    break;
                case 1:
                    int end = LinkScanner.scanLabel(pos, line);
                    if (end != -1) {
                        scanner.labelText.append(line, pos, end);
                        if (end >= line.length()) {
                            scanner.labelText.append('\n');
                            pos = end;
                        } else if (line.charAt(end) == ']') {
                            end++;
                            if (end < line.length() && line.charAt(end) == ':') {
                                String label = scanner.labelText.toString();
                                if (label.length() <= 999) {
                                    String preliminaryLabel = LabelNormalizer.WHITESPACE
                                            .matcher(label.trim().toLowerCase(Locale.ROOT)).replaceAll(" ");
                                    if (!preliminaryLabel.isEmpty()) {
                                        scanner.normalizedLabel = preliminaryLabel;
                                        scanner.state = 3;
                                        pos = Parsing.skipSpaceTab(line, end + 1, line.length());
                                    } else {
                                        pos = -1;
                                    }
                                } else {
                                    pos = -1;
                                }
                            } else {
                                pos = -1;
                            }
                        } else {
                            pos = -1;
                        }
                    } else {
                        pos = -1;
                    }
                    break;
                case 2:
                    int afterLabelPos = Parsing.skipSpaceTab(line, pos, line.length());
                    int afterDestination = LinkScanner.scanDestination(afterLabelPos, line);
                    if (afterDestination == -1) {
                        pos = -1;
                        break;
                    }

                    boolean angleBrackets = line.charAt(afterLabelPos) == '<';
                    if (angleBrackets) {
                        scanner.destination = line.subSequence(afterLabelPos + 1, afterDestination - 1).toString();
                    } else {
                        scanner.destination = line.subSequence(afterLabelPos, afterDestination).toString();
                    }

                    pos = Parsing.skipSpaceTab(line, afterDestination, line.length());
                    if (pos >= line.length()) {
                        scanner.referenceValid = true;
                        scanner.paragraphText.setLength(0);
                        scanner.state = 4;
                    } else if (pos == afterDestination) {
                        pos = -1;
                    } else {
                        scanner.state = 4;
                    }
                    break;
                case 3:
                    int afterWhitespace = Parsing.skipSpaceTab(line, pos, line.length());
                    if (afterWhitespace >= line.length()) {
                        scanner.state = 1;
                        pos = afterWhitespace;
                    } else {
                        char c = line.charAt(afterWhitespace);
                        scanner.titleDelimiter = '\u0000';
                        if (c == '\'' || c == '\"') {
                            scanner.titleDelimiter = c;
                        } else if (c == '(') {
                            scanner.titleDelimiter = ')';
                        }
                        if (scanner.titleDelimiter != '\u0000') {
                            scanner.state = 5;
                            scanner.titleText = new StringBuilder();
                            if (afterWhitespace + 1 == line.length()) {
                                scanner.titleText.append('\n');
                            }
                            pos = afterWhitespace + 1;
                        } else {
                            scanner.finishReference();
                            scanner.state = 1;
                            pos = afterWhitespace;
                        }
                    }
                    break;
                case 4:
                    int startPos = pos;
                    pos = LinkScanner.scanTitle(line, pos, scanner.titleDelimiter);
                    if (pos != -1) {
                        scanner.titleText.append(line.subSequence(startPos, pos));
                        if (pos < line.length()) {
                            pos = Parsing.skipSpaceTab(line, pos + 1, line.length());
                            if (pos == line.length()) {
                                scanner.referenceValid = true;
                                scanner.finishReference();
                                scanner.paragraphText.setLength(0);
                                scanner.state = 1;
                            } else {
                                pos = -1;
                            }
                        } else {
                            scanner.titleText.append('\n');
                        }
                    }
                    break;
                case 5:
                    return;
            }
            if (pos == -1) {
                scanner.state = 6;
                break;
            }
        }
    }

    @Override
    public final void finish() {
        if (state.paragraphText.length() == 0) {
            parser.unlink();
        }
    }

    @Override
    public final NodeValue getResult() {
        return parser;
    }

    @Override
    public final void emit(Visitor visitor) {
        if (state.paragraphText.length() > 0) {
            visitor.parse(state.paragraphText.toString(), this.parser);
        }
    }

    @Override
    public final Range2 resolveTag(ParseState tagCtx) {
        if (!tagCtx.isBlank) {
            return Range2.of(tagCtx.index);
        }
        return null;
    }
}
