/*
 * Renders a parsed node tree into a shared TextWriter by visiting each node and appending its text
 * to the writer's StringBuilder. For most node kinds, the characters a node produced are then
 * covered with a span from NodeFormatter. Each visit records the builder length as a start,
 * renders the children through visitChildren, then calls applySpans from that start to the current
 * end. ensureNewline adds at most one newline and appendNewline always adds one, so pairing them
 * after a node whose f is set gives a blank line. Counters for nesting, list depth and item
 * parity, plus pending list entries, carry state between visits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NodeRenderer implements NodeVisitor {
   public final MarkdownParser config;
   public final TextWriter writer;
   public final PostProcessor postProcessor;
   public final RenderContext props;
   public final NodeFormatter formatter;
   /**
    * Raised around containers, emphasis and list blocks, and by a container's indent; the
    * formatter receives this value only through listSpan.
    */
   public int nestingDepth;
   /**
    * Its parity picks the flag passed to listBlockSpan; a ListBreak or a loose list block resets
    * it to 0.
    */
   public int orderedItemIndex;
   /**
    * Entries cut out by ListMarker visits, created on demand and cleared once a Ws1 or RawBlock
    * visit hands them to listBlockSpan.
    */
   public ArrayList pendingListItems;
   public int listDepth;
   /**
    * Taken from the latest ListMarker; when true, the next list block resets orderedItemIndex
    * instead of advancing it.
    */
   public boolean looseList;

   public NodeRenderer(MarkdownParser parser, TextWriter output) {
      this.config = parser;
      this.writer = output;
      this.postProcessor = parser.postProcessor;
      this.props = parser.props;
      this.formatter = parser.formatter;
   }

   @Override
   public final void visitDocumentChild(DocumentChild child) {
      // Containers deepen nesting only while their children render, and add a blank line when f is
      // set.
      if (child instanceof ContainerBlock) {
         ++this.nestingDepth;
         this.visitChildren(child);
         --this.nestingDepth;
         if (child.f != null) {
            this.ensureNewline();
            this.appendNewline();
         }
      } else {
         this.visitChildren(child);
      }

   }

   @Override
   public final void visitBlockQuote(ExtensionBlock quote) {
      TextWriter writer = this.writer;
      StringBuilder builder = writer.builder;
      NodeFormatter formatter = this.formatter;
      // A DefaultDelegate gets only a block quote span over its children.
      if (quote instanceof DefaultDelegate) {
         int start = builder.length();
         this.visitChildren(quote);
         this.applySpans(start, formatter.blockQuoteSpan());
         return;
      }

      RenderContext props = this.props;
      if (quote instanceof ListContainer) {
         ListContainer container = (ListContainer) quote;
         int start = builder.length();
         // The indent is added before the children render and removed after, so nested containers
         // and listSpan see the deeper level.
         this.nestingDepth += container.indent;
         this.visitChildren(quote);
         this.applySpans(start, formatter.listSpan(props, this.nestingDepth, container.marker));
         if (quote.f != null) {
            this.ensureNewline();
         }

         this.nestingDepth -= container.indent;
      } else if (quote instanceof ListBreak) {
         this.visitChildren(quote);
         this.orderedItemIndex = 0;
         if (quote.f != null) {
            this.ensureNewline();
            this.appendNewline();
         }
      } else if (!(quote instanceof Ws1) && !(quote instanceof RawBlock)) {
         if (quote instanceof ListMarker) {
            ListMarker marker = (ListMarker) quote;
            int start = builder.length();
            this.visitChildren(marker);
            if (this.pendingListItems == null) {
               this.pendingListItems = new ArrayList(2);
            }

            ArrayList items = this.pendingListItems;
            ListType listType = marker.type;
            // Ordinals 1 and 2 keep their value; a null type or any other ordinal maps to 0.
            int type = 0;
            if (listType != null) {
               int ordinal = listType.ordinal();
               if (ordinal == 1) {
                  type = 1;
               } else if (ordinal == 2) {
                  type = 2;
               }
            }

            int textEnd = builder.length();
            // The item's rendered text is copied out so it can travel in a ListEntry rather than
            // in the main output.
            MarkdownText content = new MarkdownText(builder.subSequence(start, textEnd));
            // spans lying inside the item's text move onto the detached item text
            Iterator iterator = writer.spans.iterator();
            while (iterator.hasNext()) {
               SpanEntry entry = (SpanEntry) iterator.next();
               if (entry == null) {
                  break;
               }

               int spanStart = entry.start;
               if (spanStart >= start) {
                  int spanEnd = entry.end;
                  if (spanEnd <= textEnd) {
                     // Offsets become relative to the item text: with start 10, a span over 12 to
                     // 15 becomes 2 to 5. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the entry is
                     // removed from the writer's list.
                     content.setSpan(entry.span, spanStart - start, spanEnd - start, 33);
                     iterator.remove();
                  }
               }
            }

            // Cutting the text returns the builder to its length before the marker, so the
            // collected items alone carry this content.
            builder.replace(start, textEnd, "");
            items.add(new ListEntry(type, content));
            this.looseList = marker.loose;
         } else {
            this.visitChildren(quote);
         }

      } else {
         // Ws1 and RawBlock nodes flush any pending list entries as one listBlockSpan over their
         // children plus a trailing no-break space.
         int start = builder.length();
         this.visitChildren(quote);
         if (this.pendingListItems != null) {
            int end = builder.length();
            // A newline goes in only when the builder is non-empty and does not already end with
            // one.
            boolean newline = end > 0 && '\n' != builder.charAt(end - 1);
            if (newline) {
               writer.append('\n');
            }

            writer.append('\u00a0');
            Object span = formatter.listBlockSpan(props, this.pendingListItems, this.looseList, this.orderedItemIndex % 2 == 1);
            // Tight blocks step the count so that consecutive ones alternate the flag above; a
            // loose block returns it to 0.
            this.orderedItemIndex = !this.looseList ? this.orderedItemIndex + 1 : 0;
            this.applySpans(newline ? start + 1 : start, span);
            this.pendingListItems = null;
         }

      }
   }

   @Override
   public final void visitSoftBreak(SoftBreak softBreak) {
      // Rendered as one no-break space on its own line, carrying the formatter's soft break span.
      this.ensureNewline();
      TextWriter writer = this.writer;
      int start = writer.builder.length();
      writer.append('\u00a0');
      this.applySpans(start, this.formatter.softBreakSpan(this.props));
      if (softBreak.f != null) {
         this.ensureNewline();
         this.appendNewline();
      }

   }

   @Override
   public final void visitSoftLineBreak(Ql1 softLineBreak) {
      if (this.config.softBreakNewline) {
         this.ensureNewline();
      } else {
         this.writer.append(' ');
      }

   }

   @Override
   public final void visitHardBreak(HardBreak hardBreak) {
      this.ensureNewline();
   }

   @Override
   public final void visitThematicBreak(Qp1 thematicBreak) {
      int start = this.writer.builder.length();
      this.visitChildren(thematicBreak);
      this.applySpans(start, this.formatter.lineBreakSpan());
   }

   @Override
   public final void visitHeading(rr heading) {
      this.visitBlockChildren(heading);
   }

   /**
    * Shared by headings and list items: content starts on a fresh line, and a blank line follows
    * when f is set.
    */
   public final void visitBlockChildren(TightBlock block) {
      this.ensureNewline();
      this.visitChildren(block);
      if (block.f != null) {
         this.ensureNewline();
         this.appendNewline();
      }

   }

   @Override
   public final void visitListBlock(Or0 list) {
      int start = this.writer.builder.length();
      ++this.nestingDepth;
      ++this.listDepth;
      NodeValue parent = (NodeValue) list.b;
      if (parent instanceof OP0) {
         OP0 item = (OP0) parent;
         // The parent's h counter gives this block's index and then advances, so later blocks
         // under the same parent get the following numbers.
         int itemIndex = item.h;
         this.visitChildren(list);
         this.applySpans(start, this.formatter.listItemSpan(this.props, itemIndex));
         item.h++;
      } else {
         this.visitChildren(list);
         // listDepth was already incremented, so a top-level block passes 0.
         this.applySpans(start, this.formatter.orderedItemSpan(this.props, this.listDepth - 1));
      }

      --this.nestingDepth;
      --this.listDepth;
      if (list.f != null) {
         // Only a line end follows here, not a blank line.
         this.ensureNewline();
      }

   }

   @Override
   public final void visitHtmlInline(TextNode html) {
      String text = html.text;
      if (text != null) {
         // Raw text goes through the post processor instead of straight into the builder; a null
         // string writes nothing.
         this.postProcessor.writeRaw(this.writer, text);
      }

   }

   @Override
   public final void visitHtmlBlock(Ed0 html) {
      String content = html.g;
      if (content != null) {
         this.postProcessor.writeRaw(this.writer, content);
      }

   }

   @Override
   public final void visitEmphasis(ep emphasis) {
      this.ensureNewline();
      int start = this.writer.builder.length();
      ++this.nestingDepth;
      this.visitChildren(emphasis);
      this.applySpans(start, this.formatter.emphasis(this.props));
      --this.nestingDepth;
      if (emphasis.f != null) {
         this.ensureNewline();
         this.appendNewline();
      }

   }

   @Override
   public final void visitLink(or0 link) {
      int start = this.writer.builder.length();
      this.visitChildren(link);
      MarkdownParser config = this.config;
      String url = link.g;
      RenderContext props = this.props;
      LinkContext linkContext = config.linkContext;
      this.applySpans(start, this.formatter.linkSpan(props, url, linkContext));
   }

   @Override
   public final void visitLinkReference(LinkReference linkReference) {
      int start = this.writer.builder.length();
      this.visitChildren(linkReference);
      this.applySpans(start, this.formatter.linkReferenceSpan());
   }

   @Override
   public final void visitAnchor(Anchor anchor) {
      this.visitChildren(anchor);
   }

   @Override
   public final void visitImage(Lh0 image) {
      this.appendTaggedText(image.g, image);
   }

   @Override
   public final void visitImageLink(MutableText imageLink) {
      this.appendTaggedText(imageLink.text, imageLink);
   }

   /**
    * Lays out content as a block: a no-break space and a line end, then the text with its start
    * offset passed to beginText, then a closing no-break space, all under one wrapSpan with true.
    */
   public final void appendTaggedText(String content, NodeValue node) {
      this.ensureNewline();
      TextWriter writer = this.writer;
      StringBuilder builder = writer.builder;
      int start = builder.length();
      builder.append('\u00a0');
      writer.append('\n');
      writer.beginText(builder.length(), content);
      builder.append((CharSequence) content);
      this.ensureNewline();
      writer.append('\u00a0');
      this.applySpans(start, this.formatter.wrapSpan(this.props, true));
      if (node.f != null) {
         this.ensureNewline();
         this.appendNewline();
      }

   }

   @Override
   public final void visitImageNode(ImageNode imageNode) {
      TextWriter writer = this.writer;
      StringBuilder builder = writer.builder;
      int start = builder.length();
      this.visitChildren(imageNode);
      // An empty image still needs a character to carry its span, so U+FFFC is appended.
      if (start == builder.length()) {
         writer.append('\ufffc');
      }

      vH0 parent = (vH0) imageNode.b;
      // The flag is true when the parent is of the type visitLink handles.
      boolean linkImage = parent != null && parent instanceof or0;
      MarkdownParser config = this.config;
      String text = imageNode.text;
      this.applySpans(start, this.formatter.imageNodeSpan(this.props, text, config.observer, config.functions, null, linkImage));
   }

   @Override
   public final void visitCode(az code) {
      TextWriter writer = this.writer;
      StringBuilder builder = writer.builder;
      int start = builder.length();
      // Inline code is framed by no-break spaces inside its span, and wrapSpan gets false here
      // where tagged blocks pass true.
      writer.append('\u00a0');
      builder.append(code.g);
      writer.append('\u00a0');
      this.applySpans(start, this.formatter.wrapSpan(this.props, false));
   }

   @Override
   public final void visitText(ListNode text) {
      String value = text.text;
      // Plain text gets no span of its own; any enclosing node's span covers it.
      this.writer.builder.append(value);
   }

   @Override
   public final void visitListItem(OP0 listItem) {
      this.visitBlockChildren(listItem);
   }

   @Override
   public final void visitOrderedList(Rc0 orderedList) {
      this.ensureNewline();
      int start = this.writer.builder.length();
      this.visitChildren(orderedList);
      this.applySpans(start, this.formatter.orderedListSpan(this.props, orderedList.g));
      if (orderedList.f != null) {
         this.ensureNewline();
         this.appendNewline();
      }

   }

   @Override
   public final void visitTable(RootNode table) {
      this.visitChildren(table);
      MarkdownParser config = this.config;
      ChildListener listener = config.listener;
      TextWriter writer = this.writer;
      PostProcessor postProcessor = this.postProcessor;
      // Two deferred tasks for the config and writer are built, flagged 0 and 1. The first is
      // placed with queueFirst and the second with queue, and flush is called once the table's
      // children are rendered.
      postProcessor.queueFirst(new DeferredTask(listener, config, writer, 0));
      postProcessor.queue(new DeferredTask(listener, config, writer, 1));
      postProcessor.flush();
   }

   @Override
   public final void visitTableRow(VisitableBlock row) {
      NodeValue parent = (NodeValue) row.b;
      NodeValue grandParent;
      boolean isGridRow;
      // A row counts as a grid row when its grandparent is a TightBlock whose tight field is true;
      // such rows get no surrounding newlines.
      if (parent != null && (grandParent = (NodeValue) parent.b) != null && grandParent instanceof TightBlock) {
         isGridRow = ((TightBlock) grandParent).tight;
      } else {
         isGridRow = false;
      }

      if (!isGridRow) {
         this.ensureNewline();
      }

      int start = this.writer.builder.length();
      this.visitChildren(row);
      this.applySpans(start, null);
      if (row.f != null && !isGridRow) {
         this.ensureNewline();
         this.appendNewline();
      }

   }

   public final void visitChildren(vH0 parent) {
      vH0 next;
      // the sibling is read before the child is visited
      for (vH0 child = (vH0) parent.c; child != null; child = next) {
         next = (vH0) child.f;
         child.a(this);
      }
   }

   public final void applySpans(int start, Object span) {
      TextWriter writer = this.writer;
      // The span always ends at the builder's current length, so it covers everything appended
      // since start.
      TextWriter.applySpan(writer, span, start, writer.builder.length());
   }

   public final void ensureNewline() {
      TextWriter writer = this.writer;
      StringBuilder builder = writer.builder;
      // Never adds a leading newline or a second newline in a row.
      if (builder.length() > 0 && '\n' != builder.charAt(builder.length() - 1)) {
         writer.append('\n');
      }

   }

   public final void appendNewline() {
      // Unconditional, so after ensureNewline it yields an empty line.
      this.writer.append('\n');
   }
}
