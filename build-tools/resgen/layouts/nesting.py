#!/usr/bin/env python3
"""Which views stand inside which container, from what the code does to them. write_layouts.py
calls place() on each layout's tree before it is arranged, and apart() after:

- a RadioGroup holds the RadioButtons that follow it, a MaterialButtonToggleGroup its MaterialButtons;
  an empty TextInputLayout the field after it;
- in a row or tile (a layout that an adapter or ViewHolder inflates) the container that the code
  gives a click listener, and does not hide, holds the row's other views (touches on the row reach it),
  but not beside a scroll view: those are a page's controls;
- no container holds what the code shows or fills in the branch where it hides it, nor the control
  whose click shows it;
- a container that the code clicks, shows or hides holds the views named after it
  (update_address_popup -> update_address_popup_title, lvUtilities -> tvExploreAllUtilities);
- a control whose click hides an empty container lies in it (a retry button in its error view); in a
  findViewById layout an empty container switched with another holds the views looked up after it up to
  a control whose click hides it (the recorder's play section and Delete);
- an empty container that the code shows holds the views that the code fills as it shows it;
- in a binding layout (views in document order) an empty container that the code shows, hides or
  expands holds the views after it that no code touches;
- a container whose drawing cache the code draws holds the views that the code places (layout
  params, rotation, bitmaps): an empty one has no cache to draw;
- an empty ScrollView holds the views that follow it; an empty HorizontalScrollView the container right
  after it that the code fills with views (row());
- an expander whose toggle lies in a card that an if/else switches holds the texts that the card's
  branch fills, in the card; a value lies right after the label named as it is (net_amount_value,
  net_amount_txt);
- an arrow or tick that a container's click turns lies in that container; in a binding layout a tagged slot
  that holds only views that went into it lies where the first of them lay;
- numbered empty steps that clicks switch with each other hold the control that leaves each and the
  views numbered as it (steps()); of adjacent empty rows that the code shows or hides, one named after a
  filled text beside them, each holds the text in its place next to that one (rows());
- last, an empty container that the code shows or hides holds the views beside it named after it by
  any name the code knows them by (branch()); `nesting.py --check` lists the written layouts' ones left;
- after arranging (apart): a view that the code shows while it hides another is not inside that other,
  and a scroll view hidden while another panel shows in its place holds nothing in use meanwhile.

What the code does is read as in controls.py: receivers resolved to ids through findViewById
variables, data-binding fields (the Binding constructor's parameters through the Impl's slots, so a
slot known only by its binding_N tag counts too), a listener's fields set from its constructor's
parameters (the views handed to it where it is constructed), the id in camel case and Kotlin synthetic names;
what a file does counts in the layouts it inflates or binds (a listener file: those of the classes
it names)."""
import collections, os, re

import bindings
from analyze import HOLDER_ID, dialog_lookups
from srcparse import all_sources, blank, enclosing, match_fwd, parse_blocks, postfix_start, view_type_layouts

ID_REF = r'(?:[\w.]*\bR\s*\.\s*id|' + HOLDER_ID + r')\s*\.\s*(\w+)'
LOG = []

# ---------------------------------------------------------------- sources


def camel(name):
    return re.sub(r'_+([a-zA-Z0-9])', lambda m: m.group(1).upper(), name)


def snake(name):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name).lower()


class Src:
    def __init__(self, path):
        self.path = path
        self.name = os.path.basename(path).rsplit('.', 1)[0]
        self.is_kt = path.endswith('.kt')
        self.code = dialog_lookups(blank(open(path, encoding='utf-8', errors='replace').read(), kotlin=self.is_kt))
        self.local = collections.defaultdict(set)
        for m in re.finditer(r'(?<![\w.])(?:this\s*\.\s*|[a-z]\w*\s*\.\s*)?([A-Za-z_]\w*)\s*(?::\s*[\w.<>?]+\s*)?'
                             r'(?:=|by\s+lazy\s*\{)[^;=\n{}]*?(?:findViewById|requireViewById)\s*(?:<[^>()]*>)?\s*\(\s*'
                             + ID_REF + r'\s*\)', self.code):
            self.local[m.group(1)].add(m.group(2))
        self.alias = {}
        for m in re.finditer(r'(?:\b(?:val|var)\s+|\b[A-Z][\w.]*(?:<[^<>;]*>)?\s+)([a-z_]\w*)\s*(?::\s*[\w.?]+\s*)?='
                             r'\s*((?:this\.)?[\w.!]+?)\s*(?:!!)?\s*[;\n]', self.code):
            if m.group(1) not in self.local and m.group(2) not in ('null', 'true', 'false'):
                self.alias.setdefault(m.group(1), m.group(2))
        # every assignment of a name, in order (a local reused for several views)
        self.assigns = collections.defaultdict(list)
        for m in re.finditer(r'(?<![\w.])([a-z_]\w*)\s*=(?!=)\s*((?:\w+\s*(?:\(\s*\))?\s*\.\s*)*[A-Za-z_]\w*)'
                             r'\s*(?:!!)?\s*[;\n]', self.code):
            self.assigns[m.group(1)].append((m.start(), m.group(2)))
        self._blocks = None

    @property
    def blocks(self):
        if self._blocks is None:
            self._blocks = parse_blocks(self.code, self.is_kt)[0]
        return self._blocks

    def block_at(self, pos):
        """(start, end) of the innermost brace block holding pos."""
        st = enclosing(self.blocks, pos)
        return (st[-1].start, st[-1].end) if st else (0, len(self.code))


class Facts:
    """What the code does to which view, per layout."""

    def __init__(self, layout_names, all_keys, includes):
        self.layout_names = set(layout_names)
        self.includes = includes
        self.srcs = [Src(p) for p in all_sources() if '/databinding/' not in p]
        self.by_class = {}
        for s in self.srcs:
            self.by_class.setdefault(s.name, s)
        self.glob = collections.defaultdict(set)
        for s in self.srcs:
            for k, v in s.local.items():
                self.glob[k] |= v
        self.keys = set(all_keys)
        self.camel = collections.defaultdict(set)
        for k in self.keys:
            self.camel[camel(k)].add(k)
        self.bfields = binding_fields()
        self.ctor_fields()
        # id -> the names the code knows it by (its findViewById variables, binding fields)
        self.names = collections.defaultdict(set)
        for name, ks in list(self.glob.items()) + list(self.bfields.items()):
            if len(ks) == 1:
                self.names[next(iter(ks))].add(name)
        self.methods = collections.defaultdict(list)   # name -> [(src, body start, end)]
        self.params = {}                               # (src, body start) -> parameter names
        for s in self.srcs:
            for m in re.finditer(r'\b(?:void|fun)\s+(\w+)\s*\(([^()]*)\)[^{;=]*\{', s.code):
                self.methods[m.group(1)].append((s, m.end(), match_fwd(s.code, m.end() - 1, '{', '}')))
                self.params[(id(s), m.end())] = [(x.split(':')[0].split() or [''])[-1] for x in m.group(2).split(',')]
        for s in self.srcs:
            s.layouts = self.own_layouts(s)
        for s in self.srcs:
            if not s.layouts:
                for w in set(re.findall(r'\b[A-Z]\w+', s.code)):
                    o = self.by_class.get(w)
                    if o is not None and o is not s:
                        s.layouts |= o.layouts
        for s in self.srcs:
            todo = list(s.layouts)
            while todo:
                for i in self.includes.get(todo.pop(), ()):
                    if i not in s.layouts:
                        s.layouts.add(i)
                        todo.append(i)
        self.did = collections.defaultdict(set)      # act -> {(key, layout)}
        self.items = set()                           # row/tile layouts
        self.pairs = collections.defaultdict(set)    # layout -> {(shown, hidden)}
        self.dismiss = collections.defaultdict(set)  # layout -> {(clicked, hidden)}: clicks that only hide
        self.closes = collections.defaultdict(set)   # layout -> {(clicked, hidden)}
        self.fills = collections.defaultdict(set)    # layout -> {(shown container, filled)}
        self.placed = collections.defaultdict(set)   # layout -> {(cache container, placed)}
        self.unhid = collections.defaultdict(set)    # layout -> {(shown or filled, hidden there)}
        self.used = collections.defaultdict(set)     # layout -> {(also given a list or listener, hidden)}
        self.opens = collections.defaultdict(set)    # layout -> {(clicked, shown by the click)}
        self.switched = collections.defaultdict(set)  # layout -> {(panel, used where an if/else shows it)}
        self.switch_pairs = collections.defaultdict(set)  # layout -> {(panel, the one shown in its place)}
        self.switch_fills = collections.defaultdict(set)  # layout -> {(panel, filled where it is shown)}
        self.fixed = collections.defaultdict(set)    # layout -> {view whose height the code computes}
        self.toggles = collections.defaultdict(set)  # layout -> {(clicked, shown and hidden by the click)}
        self.turns = collections.defaultdict(set)    # layout -> {(clicked, view whose picture the click sets)}
        self.runs = collections.defaultdict(set)     # (clicked, layout) -> {(file, start, end) of the code its click runs}
        caches, placed = collections.defaultdict(set), collections.defaultdict(set)
        for s in self.srcs:
            self.read(s, caches, placed)
        # a screen's drawing cache and the views that its other files place (a listener draws what
        # the activity rotated)
        for l in caches:
            self.placed[l] |= {(c, p) for c in caches[l] for p in placed[l] if p != c}

    def ctor_fields(self):
        """A Java class's fields that its constructor sets from its parameters (this.hiddenLayout = linearLayout):
        the views that the code constructing it hands it there (new CompassToggleClickListener(this, lv1, lv2))."""
        made = collections.defaultdict(list)
        for s in self.srcs:
            s.fields = collections.defaultdict(set)
            for c in re.finditer(r'(?<![\w.])([A-Z]\w*)\s*\(' if s.is_kt else r'\bnew\s+([A-Z]\w*)\s*\(', s.code):
                made[c.group(1)].append((s, c))
        for s in self.srcs:
            if s.is_kt or s.name not in made:
                continue
            for m in re.finditer(r'(?<![\w.])(?<!new\s)' + re.escape(s.name) + r'\s*\(([^()]*)\)\s*\{', s.code):
                names = [(x.split() or [''])[-1] for x in m.group(1).split(',')]
                body = s.code[m.end():match_fwd(s.code, m.end() - 1, '{', '}')]
                got = {f: names.index(pn) for f, pn in re.findall(r'\bthis\s*\.\s*(\w+)\s*=\s*(\w+)\s*;', body) if pn in names}
                for s2, c in made[s.name] if got else ():
                    args = s2.code[c.end():match_fwd(s2.code, c.end() - 1, '(', ')')]
                    parts, depth, last = [], 0, 0
                    for i, ch in enumerate(args + ','):
                        depth += {'(': 1, ')': -1}.get(ch, 0)
                        if ch == ',' and depth == 0:
                            parts.append(args[last:i])
                            last = i + 1
                    for f, i in got.items() if len(parts) == len(names) else ():
                        s.fields[f] |= self.resolve(s2, parts[i], at=c.start())

    def own_layouts(self, s):
        names = set(re.findall(r'\bR\s*\.\s*layout\s*\.\s*(\w+)', s.code))
        names |= {snake(b) for b in re.findall(r'\b([A-Z]\w*)Binding\b', s.code)}
        return {n for n in names if n in self.layout_names}

    def resolve(self, s, expr, depth=0, at=None):
        if at is not None and re.fullmatch(r'\s*[a-z_]\w*\s*', expr):
            # a local: what it was last set to before this point
            prior = [x for p, x in s.assigns.get(expr.strip(), ()) if p < at and x not in ('null', 'true', 'false')]
            if prior and depth < 3:
                return self.resolve(s, prior[-1], depth + 1)
        ids = re.findall(ID_REF, expr)
        if ids and re.search(r'(?:findViewById|requireViewById)', expr):
            return {ids[-1]}
        e = re.sub(r'\s+', '', expr).replace('!!', '').replace('?', '')
        e = re.sub(r'\([\w.]+\)', '', e)
        while e.startswith('(') and e.endswith(')'):
            e = e[1:-1]
        g = re.search(r'(\.?)get([A-Z]\w*)\(\)$', e)
        if g and depth < 3:
            # a holder's getter: hold.getMainLinerLayout() reads the field mainLinerLayout
            return self.resolve(s, e[:g.start()] + g.group(1) + g.group(2)[0].lower() + g.group(2)[1:], depth + 1)
        if e.endswith(')') or not e:
            return set()
        name = re.split(r'[.()]', e)[-1]
        if not re.fullmatch(r'[A-Za-z_]\w*', name) or name in ('this', 'it', 'itemView', 'view', 'v', 'root'):
            return set()
        if name in s.local:
            return set(s.local[name])
        if s.fields.get(name) and re.fullmatch(r'(?:this\.)?' + name, e):
            return set(s.fields[name])
        if name in s.alias and '.' not in e and depth < 3:
            return self.resolve(s, s.alias[name], depth + 1)
        if name in self.bfields and '.' in e:
            return set(self.bfields[name])
        if name in self.glob and len(self.glob[name]) <= 3:
            return set(self.glob[name])
        if name in self.camel:
            return set(self.camel[name])
        if name in self.keys:
            return {name}
        return set()

    def lays(self, s):
        return s.layouts or {'*'}

    def events(self, s, a=0, b=None, at=False):
        """[(pos, act, keys)] of what code[a:b] does to views (at: locals as last set there)."""
        code = s.code
        b = len(code) if b is None else b
        out = []
        for m in ACT.finditer(code, a, b):
            act = self.act(code, m)
            keys = self.resolve(s, code[postfix_start(code, m.start()):m.start()], at=m.start() if at else None)
            if keys:
                out.append((m.start(), act, keys))
        return out

    def read(self, s, caches, placed):
        code = s.code
        lays = self.lays(s)
        evs = self.events(s)
        for pos, act, keys in evs:
            # an adapter's bind counts for the rows of its case's view type only
            vt = view_type_layouts(code, pos) if 'onBindViewHolder' in code else None
            for k in keys:
                for l in lays & vt if vt and lays & vt else lays:
                    self.did[act].add((k, l))
                    self.did['touch'].add((k, l))
        # hidden with INVISIBLE: it keeps its room while hidden
        for m in INVISIBLE.finditer(code):
            for k in self.resolve(s, code[postfix_start(code, m.start()):m.start()]):
                for l in lays:
                    self.did['invisible'].add((k, l))
        # binding fields read at all
        for m in re.finditer(r'[bB]inding\w*\s*(?:\(\s*\))?[!?]*\.\s*(\w+)\b(?!\s*\()', code):
            for k in self.bfields.get(m.group(1), ()):
                for l in lays:
                    self.did['touch'].add((k, l))
        # rows and tiles: layouts referenced inside an adapter or holder
        for m in re.finditer(r'\bR\s*\.\s*layout\s*\.\s*(\w+)|\b([A-Z]\w*)Binding\s*\.\s*(?:inflate|bind)\s*\(', code):
            name = m.group(1) or snake(m.group(2))
            if name not in self.layout_names:
                continue
            st = enclosing(s.blocks, m.start())
            if any(b.kind == 'class' and re.search(r'Adapter|Holder\b|ViewHolder', b.header) or
                   b.kind == 'method' and b.name in ('onCreateViewHolder', 'getView', 'instantiateItem') for b in st):
                self.items.add(name)
        by_block = collections.defaultdict(list)
        for e in evs:
            by_block[s.block_at(e[0])].append(e)
        for (a, b), es in by_block.items():
            shown = [(p, k) for p, act, ks in es if act == 'show' for k in ks]
            hidden = {k for p, act, ks in es if act == 'hide' for k in ks}
            for p, sk in shown:
                for hk in hidden - {sk}:
                    for l in lays:
                        self.pairs[l].add((sk, hk))
                if not hidden - {sk}:
                    continue
                # a panel shown in another's place: what the next statements fill, directly or in
                # the methods they call
                end = p
                for _ in range(4):
                    end = code.find(';', end + 1, b) if code.find(';', end + 1, b) > 0 else b
                filled = {k for p2, act, ks in es if p < p2 < end and act in FILL for k in ks}
                for cm in re.finditer(r'(?:\b\w+\s*\.\s*)?\b(\w+)\s*\(\s*\)\s*;?', code[p:end]):
                    ms = self.methods.get(cm.group(1), [])
                    for s2, ma, mb in ms if len(ms) == 1 else []:
                        filled |= {k for p2, act, ks in self.events(s2, ma, mb) if act in FILL for k in ks}
                for l in lays:
                    self.fills[l] |= {(sk, f) for f in filled if f != sk}
        # clicks that hide a container
        for m in re.finditer(r'\??\.\s*setOnClickListener\s*([({])', code):
            keys = self.resolve(s, code[postfix_start(code, m.start()):m.start()])
            if not keys:
                continue
            hid, shown = set(), set()
            for s2, a, b in self.handlers(s, m, keys):
                for p, act, ks in self.events(s2, a, b):
                    if act == 'hide':
                        hid |= ks
                    if act == 'show':
                        shown |= ks
                for cm in re.finditer(r'\b(\w+)\s*\(\s*false\s*\)', s2.code[a:b]):
                    for s3, ma, mb in self.methods.get(cm.group(1), [])[:2]:
                        hid |= {k for p, act, ks in self.events(s3, ma, mb) if act == 'hide' for k in ks}
            turned = set()
            for s2, a, b in self.handlers(s, m, keys):
                turned |= self.turned(s2, a, b)
                # a container handed to a method of the file that shows or hides it (expandSection(layout, arrow))
                for ks, x in self.handed(s2, a, b, ACT):
                    act = self.act(s2.code, x)
                    if act == 'hide':
                        hid |= ks
                    if act == 'show':
                        shown |= ks
            for l in lays:
                self.turns[l] |= {(k, t) for k in keys for t in turned if t != k}
                for k in keys:
                    self.runs[(k, l)] |= {(s2.path, a, b) for s2, a, b in self.handlers(s, m, keys)}
            closed = set(hid)
            for s2, a, b in self.handlers(s, m, keys):
                if re.search(r'\b(?:finish|dismiss|onBackPressed|popBackStack)\s*\(', s2.code[a:b]):
                    for l in lays:
                        self.did['close'] |= {(k, l) for k in keys}
                for cm in re.finditer(r'(?<![\w.])(\w+)\s*\(\s*\)\s*;', s2.code[a:b]):
                    ms = self.methods.get(cm.group(1), [])
                    ms = [x for x in ms if x[0] is s2] or ms
                    for s3, ma, mb in ms if len(ms) == 1 else []:
                        closed |= {k for p, act, ks in self.events(s3, ma, mb) if act == 'hide' for k in ks}
            for l in lays:
                self.closes[l] |= {(k, h) for k in keys for h in closed if h != k}
            for l in lays:
                self.dismiss[l] |= {(k, h, tuple(sorted(shown))) for k in keys for h in hid if h != k}
                self.opens[l] |= {(k, h) for k in keys for h in shown if h != k}
                self.toggles[l] |= {(k, h) for k in keys for h in hid & shown if h != k}
        self.hidden_scopes(s, evs, lays)
        self.switches(s, evs, lays)
        # a height that the code computes (new LayoutParams(w, display height - 300) set on a view)
        lps = {}
        for m in re.finditer(r'\b(\w+)\s*=\s*(?:new\s+)?[\w.]*\bLayoutParams\s*\(', code):
            args = code[m.end():match_fwd(code, m.end() - 1, '(', ')')]
            parts, depth, last = [], 0, 0
            for i, ch in enumerate(args):
                depth += {'(': 1, ')': -1}.get(ch, 0)
                if ch == ',' and depth == 0:
                    parts.append(args[last:i])
                    last = i + 1
            parts.append(args[last:])
            if len(parts) == 2 and not re.fullmatch(r'\s*(?:[\w.]*(?:MATCH_PARENT|WRAP_CONTENT|FILL_PARENT)|-?\d+)\s*', parts[1]):
                lps[m.group(1)] = True
        for m in re.finditer(r'\??\.\s*(?:setLayoutParams\s*\(\s*(\w+)\s*\)|layoutParams\s*=(?!=)\s*(\w+))', code):
            if lps.get(m.group(1) or m.group(2)):
                for l in lays:
                    self.fixed[l] |= self.resolve(s, code[postfix_start(code, m.start()):m.start()])
        # drawing caches and the views placed with them, gathered per layout
        cs = {k for p, act, ks in evs if act == 'cache' for k in ks}
        ps = {k for p, act, ks in evs if act == 'place' for k in ks}
        for m in re.finditer(r'\(\s*\w+\s*\.\s*LayoutParams\s*\)\s*([\w.()]+?)\s*\.\s*getLayoutParams\(\)', code):
            ps |= self.resolve(s, m.group(1))
        for l in s.layouts:
            caches[l] |= cs
            placed[l] |= ps

    def turned(self, s, a, b):
        """The views whose picture code[a:b] sets, itself or in a method of its file that it hands them
        to (expandSection(layout, arrow) turns the arrow)."""
        code = s.code
        out = set()
        for m in TURN.finditer(code, a, b):
            out |= self.resolve(s, code[postfix_start(code, m.start()):m.start()])
        for ks, x in self.handed(s, a, b, TURN):
            out |= ks
        return out

    def handed(self, s, a, b, rx):
        """[(keys, match)]: each view that code[a:b] hands to a method of its file and the match of rx
        that the method applies to that parameter (layout.setVisibility in expandSection(layout, arrow))."""
        code = s.code
        out = []
        for cm in re.finditer(r'(?<![\w.])(\w+)\s*\(([^()]*)\)', code[a:b]):
            ms = [x for x in self.methods.get(cm.group(1), []) if x[0] is s]
            names = self.params.get((id(s), ms[0][1])) if len(ms) == 1 else None
            args = [x.strip() for x in cm.group(2).split(',')]
            for pn, arg in zip(names or (), args) if names and len(names) == len(args) else ():
                for x in rx.finditer(code, ms[0][1], ms[0][2]) if pn else ():
                    if re.fullmatch(r'\s*' + pn + r'\s*', code[postfix_start(code, x.start()):x.start()]):
                        out.append((self.resolve(s, arg), x))
        return out

    def act(self, code, m):
        """What an ACT match does: its group's name, a visibility as show or hide."""
        act = next(k for k, v in m.groupdict().items() if v).rstrip('2')
        if act == 'vis':
            arg = code[m.end():m.end() + 40]
            act = 'show' if re.match(r'\s*(?:(?:View\s*\.\s*)?VISIBLE\b|0\s*\))', arg) else 'hide'
        elif act == 'kvis':
            act = 'show' if re.search(r'(?:(?<!IN)VISIBLE|isVisible\s*=\s*true|=\s*0)\b', m.group(0)) else 'hide'
        return act

    def hidden_scopes(self, s, evs, lays):
        """What the code shows, fills, gives a list or reads the tick of in the branch where it hides
        a container (past a null guard, or a branch that only hides it, but not into the other
        branches of its if/else): those views are seen while it is hidden. What it shows, fills or
        gives a list or a listener where it hides it, in the methods that this calls too, is in use
        while it is hidden."""
        code = s.code
        for pos, act, keys in evs:
            if act != 'hide' or re.match(r'[^;\n]*(?:\?|\bif\b)', code[pos:]) or \
                    re.search(r'\)\s*$', code[:postfix_start(code, pos)]):
                # a visibility chosen by a condition (or a one-line if) hides nothing in the rest
                continue
            st = enclosing(s.blocks, pos)
            i, other = len(st) - 1, []
            e = re.search(r'\}\s*else\s*$', code[:postfix_start(code, pos)])
            if e and st:
                # a one-line else: its if's branch shows it
                other += [c for c in st[-1].children if c.end == e.start()]
            while i > 0 and st[i].kind in ('control', 'block') and \
                    all(ks <= keys for p, a2, ks in evs if st[i].start < p < st[i].end):
                other += [c for c in st[i - 1].children if c is not st[i] and
                          re.fullmatch(r'\s*else\b[^{};]*', code[min(c.end, st[i].end) + 1:max(c.start, st[i].start)])]
                i -= 1
            a, b = (st[i].start, st[i].end) if st else (0, len(code))
            # nor what a branch inside fills where it shows it again
            for q, a2, ks in evs:
                if a2 == 'show' and ks & keys and a < q < b:
                    inner = [c for c in enclosing(s.blocks, q) if a < c.start and not c.start < pos < c.end]
                    other += inner[:1]

            def here(p):
                return a < p < b and not any(c.start < p < c.end for c in other)

            def recv(m):
                return self.resolve(s, code[postfix_start(code, m.start()):m.start()])
            seen = {k for p, a2, ks in evs if here(p) and a2 in ('show',) + FILL for k in ks}
            for m in re.finditer(r'\??\.\s*(?:isChecked\b|setAdapter\s*\(|adapter\s*=(?!=))', code):
                if here(m.start()):
                    seen |= recv(m)
            for m in re.finditer(r'\.\s*into\s*\(\s*([\w.]+)', code):
                if here(m.start()):
                    seen |= self.resolve(s, m.group(1))
            used = set(seen) | {k for p, a2, ks in evs if here(p) and a2 == 'click' for k in ks}
            for m in re.finditer(r'\??\.\s*set\w*(?:Listener|Query\w*|Checked)\s*\(', code):
                if here(m.start()):
                    used |= recv(m)
            calls = [(cm.group(1), False) for cm in re.finditer(r'(?:\b\w+\s*\.\s*)?\b(\w+)\s*\(\s*\)\s*;', code[a:b])
                     if here(a + cm.start())]
            meth = next((c for c in reversed(st) if c.kind == 'method'), None)
            if meth is not None and not code[b + 1:meth.end].strip():
                # the hiding runs to its method's end: what the callers call next runs while it is
                # still hidden (bindViews, then setupRecyclerViews gives the recent searches a list)
                for cm in re.finditer(r'(?<![\w.])(?:this\s*\.\s*)?' + re.escape(meth.name) + r'\s*\(\s*\)\s*;', code):
                    cb = s.block_at(cm.start())[1]
                    calls += [(c2.group(1), True) for c2 in
                              re.finditer(r'(?<![\w.])(?:this\s*\.\s*)?(\w+)\s*\(\s*\)\s*;', code[cm.end():cb])]
            for name, later in calls:
                ms = self.methods.get(name, [])
                ms = [x for x in ms if x[0] is s] or ms
                for s2, ma, mb in ms if len(ms) == 1 else []:
                    used |= {k for p, a2, ks in self.events(s2, ma, mb) if a2 in ('show',) + FILL for k in ks}
                    for m in re.finditer(r'\.\s*into\s*\(\s*([\w.]+)', s2.code[ma:mb]):
                        used |= self.resolve(s2, m.group(1))
                    for m in re.finditer(r'\??\.\s*(?:setAdapter\s*\(|adapter\s*=(?!=))', s2.code[ma:mb]) if later else ():
                        used |= self.resolve(s2, s2.code[postfix_start(s2.code, ma + m.start()):ma + m.start()])
            for l in lays if i > 0 and st[i].kind == 'control' else ():
                # a method that fills a panel it hides gets it ready: only a branch counts here
                self.unhid[l] |= {(k, h) for k in seen - keys for h in keys}
            for l in lays:
                self.used[l] |= {(k, h) for k in used - keys for h in keys}

    def switches(self, s, evs, lays):
        """Panels that an if/else switches: one branch shows a view, the other hides it. What the
        showing branch uses (fills, shows or hides, gives a list, a picture or a listener, hands to
        a method; in the methods that it calls too) and the other does not belongs to that view;
        two views switched against each other (data and empty state) are a pair."""
        code = s.code

        def blocks(b):
            for c in b.children:
                yield c
                yield from blocks(c)

        def uses(a, b, depth=0):
            """(shown, hidden, filled, used) in code[a:b] of s, and in the methods it calls."""
            src = s if depth == 0 else a[0]
            if depth:
                a, b = a[1], a[2]
            c = src.code
            out = [set(), set(), set(), set()]
            for p, act, ks in self.events(src, a, b, True):
                if a < p < b:
                    out[0 if act == 'show' else 1 if act == 'hide' else 2 if act in FILL else 3] |= ks
            for m in re.finditer(r'\.\s*into\s*\(\s*((?:\w+\s*(?:\(\s*\))?\s*\.\s*)*\w+)', c[a:b]):
                out[2] |= self.resolve(src, m.group(1))
            for m in re.finditer(r'\??\.\s*(?:set\w*Listener\s*\(|setAdapter\s*\(|adapter\s*=(?!=))', c[a:b]):
                out[3] |= self.resolve(src, c[postfix_start(c, a + m.start()):a + m.start()])
            # a binding's view handed to a method (loadImage(binding.clImages, url))
            for m in re.finditer(r'[bB]inding\w*\s*(?:\(\s*\))?[!?]*\.\s*(\w+)\s*(?=[,)])', c[a:b]):
                out[3] |= self.bfields.get(m.group(1), set())
            if depth == 0:
                for m in re.finditer(r'(?:(?<=[^\w.])|(?<=\bthis\.))(\w+)\s*\(', c[a:b]):
                    ms = self.methods.get(m.group(1), [])
                    ms = [x for x in ms if x[0] is src] or ms
                    if len(ms) == 1 and not (ms[0][0] is src and ms[0][1] <= a < ms[0][2]):
                        for i, u in enumerate(uses(ms[0], None, 1)):
                            out[i] |= u
            return out

        for b in blocks(s.blocks):
            if b.kind != 'control' or not re.search(r'\bif\s*\(', b.header) or b.end is None:
                continue
            e = re.match(r'\s*else\b\s*', code[b.end + 1:])
            if not e or code[b.end + 1 + e.end():].startswith('if'):
                continue
            a2 = b.end + 1 + e.end()
            if code[a2:a2 + 1] == '{':
                b2 = match_fwd(code, a2, '{', '}')
            else:
                # a brace-less else: its one statement
                m = re.match(r'[^;\n]*', code[a2:])
                b2 = a2 + m.end()
            one, two = uses(b.start, b.end), uses(a2, b2)
            for x, y in ((one, two), (two, one)):
                for c in x[0] & y[1]:
                    for l in lays:
                        self.switched[l] |= {(c, k) for k in (x[0] | x[1] | x[2] | x[3]) - set().union(*y) - {c}}
                        self.switch_pairs[l] |= {(c, o) for o in x[1] & y[0] - {c}}
                        self.switch_fills[l] |= {(c, k) for k in x[2] - set().union(*y) - {c}}

    def handlers(self, s, m, keys):
        """(src, start, end) of the code that a click listener runs."""
        code = s.code
        if m.group(1) == '{':
            return [(s, m.end(), match_fwd(code, m.end() - 1, '{', '}'))]
        close = match_fwd(code, m.end() - 1, '(', ')')
        arg = code[m.end():close].strip()
        cm = re.match(r'(?:new\s+)?([A-Z]\w*)\s*\(', arg)
        if cm and cm.group(1) not in ('View',) and cm.group(1) in self.by_class:
            s2 = self.by_class[cm.group(1)]
            om = re.search(r'\bonClick\s*\([^)]*\)[^{;]*\{', s2.code)
            if om:
                return [(s2, om.end(), match_fwd(s2.code, om.end() - 1, '{', '}'))]
            return []
        if arg in ('this', 'this@' + s.name):
            out = []
            om = re.search(r'\bonClick\s*\([^)]*\)[^{;]*\{', code)
            if om:
                body_end = match_fwd(code, om.end() - 1, '{', '}')
                for k in keys:
                    for cm2 in re.finditer(r'\bcase\s+(?:[\w.]*R\s*\.\s*id\s*\.\s*)' + re.escape(k) + r'\s*:', code[om.end():body_end]):
                        a = om.end() + cm2.end()
                        while re.match(r'\s*case\s+[^:;]+:', code[a:body_end]):
                            a += re.match(r'\s*case\s+[^:;]+:', code[a:body_end]).end()
                        nxt = re.search(r'\bcase\b|\bdefault\s*:', code[a:body_end])
                        out.append((s, a, a + nxt.start() if nxt else body_end))
                    # if (id == R.id.x || ...) { ... }
                    for cm2 in re.finditer(r'==\s*(?:[\w.]*R\s*\.\s*id\s*\.\s*)' + re.escape(k) + r'\b[^{;]*?\)\s*\{',
                                           code[om.end():body_end]):
                        a = om.end() + cm2.end()
                        out.append((s, a, match_fwd(code, a - 1, '{', '}')))
            return out
        return [(s, m.end(), close)]


FILL = ('settext', 'setimage')
ACT = re.compile(
    r'\??\.\s*(?:'
    r'(?P<click>setOnClickListener|setOnLongClickListener|setOnCheckedChangeListener|setOnTouchListener)\s*[({]|'
    r'(?P<vis>setVisibility)\s*\(|'
    r'(?P<show>expand)\s*\(|(?P<hide>collapse)\s*\(|'
    r'(?P<cache>setDrawingCacheEnabled|buildDrawingCache|getDrawingCache)\s*\(|(?P<cache2>drawingCache)\b|'
    r'(?P<place>setLayoutParams|setRotation|setX|setY|setTranslationX|setTranslationY|setImageBitmap)\s*\(|'
    r'(?P<place2>layoutParams|rotation)\s*=(?!=)|'
    r'(?P<settext>setText|setHtmlText)\s*\(|(?P<settext2>text)\s*=(?!=)|'
    r'(?P<children>addView|removeAllViews)\s*\(|'
    r'(?P<setimage>setImageResource|setImageDrawable|setBackgroundColor|setBackgroundResource|setCardBackgroundColor)\s*\(|'
    r'(?P<kvis>visibility\s*=(?!=)\s*(?:View\s*\.\s*)?\w+|isVisible\s*=(?!=)\s*\w+|isGone\s*=(?!=)\s*\w+))')

# a picture set (an arrow that a click turns up or down)
TURN = re.compile(r'\??\.\s*(?:setImage(?:Resource|Drawable|Bitmap)|setBackground(?:Resource|Drawable)?)\s*\(')
INVISIBLE = re.compile(r'\??\.\s*(?:setVisibility\s*\(|visibility\s*=(?!=))\s*(?:(?:View\s*\.\s*)?INVISIBLE|4)\b')   # 4 is View.INVISIBLE


def binding_fields():
    """Binding field name -> slot keys (id, or binding_N tag where the slot has no id)."""
    out = collections.defaultdict(set)
    for impl, layout in sorted(bindings.mapper()[0].items()):
        base = impl[:-4] if impl.endswith('Impl') else impl
        path = os.path.join(bindings.DB, impl + '.java')
        ctor = bindings.binding_ctor(base)
        if not ctor or not os.path.exists(path):
            continue
        info = bindings.parse_impl(path)
        raw = open(path).read()
        tags = {int(i): 'binding_%s' % i for i in re.findall(r'"binding_(\d+)"', raw)}
        pmap = {}
        if len(info['super_args']) == len(ctor):
            for (pn, pt), idx in zip(ctor, info['super_args']):
                if idx in info['ids']:
                    pmap[pn] = info['ids'][idx]
                elif idx is not None and idx > 0:
                    pmap[pn] = 'binding_%d' % idx
        bpath = os.path.join(bindings.DB, base + '.java')
        for f, pn in re.findall(r'\bthis\.(\w+)\s*=\s*(\w+)\s*;', open(bpath).read()):
            if pn in pmap:
                out[f].add(pmap[pn])
        for pn, k in pmap.items():
            out[pn].add(k)
    return out


def slot_names():
    """(layout, slot key) -> the Binding constructor's parameter name for it."""
    out = {}
    for impl, layout in sorted(bindings.mapper()[0].items()):
        base = impl[:-4] if impl.endswith('Impl') else impl
        path = os.path.join(bindings.DB, impl + '.java')
        ctor = bindings.binding_ctor(base)
        if not ctor or not os.path.exists(path):
            continue
        info = bindings.parse_impl(path)
        if len(info['super_args']) == len(ctor):
            for (pn, pt), idx in zip(ctor, info['super_args']):
                if idx in info['ids']:
                    out[(layout, info['ids'][idx])] = pn
                elif idx is not None and idx > 0:
                    out[(layout, 'binding_%d' % idx)] = pn
    return out

# ---------------------------------------------------------------- the trees

TYPE_WORDS = {'btn', 'button', 'bt', 'tv', 'txt', 'text', 'textview', 'iv', 'img', 'image', 'imageview', 'ic',
              'll', 'lin', 'linear', 'rl', 'rel', 'relative', 'layout', 'lyt', 'lay', 'cl', 'constraint',
              'container', 'cv', 'card', 'cardview', 'view', 'frame', 'fl', 'wrapper', 'holder', 'lv', 'rv',
              'recycler', 'shimmer', 'mcv', 'ly', 'vw', 'et', 'edt', 'lbl', 'label', 'main'}
GROUPS = (('android.widget.RadioGroup', 'android.widget.RadioButton'),
          ('com.google.android.material.button.MaterialButtonToggleGroup',
           'com.google.android.material.button.MaterialButton'))
# containers named for what lies behind a panel (a touch outside it closes it)
BACKDROP = {'parent', 'root', 'main', 'background', 'bg', 'blur', 'translucent', 'transparent', 'outside', 'overlay',
            'dim', 'shadow', 'mask', 'base', 'whole', 'full', 'backdrop'}
GROUP_WORDS = {'radio', 'group', 'rg', 'radiogroup', 'toggle', 'rb', 'tg', 'options', 'option'}
SCROLLS = ('android.widget.ScrollView', 'androidx.core.widget.NestedScrollView')
NOT_HOLDERS = ('android.widget.AdapterView', 'androidx.recyclerview.widget.RecyclerView', 'android.widget.ScrollView',
               'android.widget.HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
               'androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2',
               'com.google.android.material.tabs.TabLayout', 'android.widget.RadioGroup',
               'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'androidx.drawerlayout.widget.DrawerLayout',
               'com.google.android.material.button.MaterialButtonToggleGroup', 'com.facebook.shimmer.ShimmerFrameLayout',
               'androidx.fragment.app.FragmentContainerView', 'android.widget.GridLayout', 'android.widget.TableLayout',
               # a search view's children are its own field and buttons: a view named after it (the results
               # list, the search type) stands beside it
               'androidx.appcompat.widget.SearchView', 'android.widget.SearchView')
APART = ('androidx.appcompat.widget.Toolbar', 'android.widget.Toolbar', 'com.google.android.material.appbar.AppBarLayout',
         'com.google.android.material.bottomnavigation.BottomNavigationView',
         'com.google.android.material.floatingactionbutton.FloatingActionButton')
CARDS = ('androidx.cardview.widget.CardView',)
TIL = 'com.google.android.material.textfield.TextInputLayout'
FIELDS = ('android.widget.EditText', 'androidx.appcompat.widget.SearchView', 'android.widget.SearchView')
LOADER = re.compile(r'loader|progress', re.I)


def nodes(n):
    out = []
    for c in n.children:
        out += [c] + nodes(c)
    return out


def words(name):
    return [w.lower() for w in re.findall(r'[A-Z]?[a-z]+|[A-Z]+(?![a-z])|\d+', name or '')]


def strip(ws):
    ws = list(ws)
    while ws and ws[0] in TYPE_WORDS:
        ws = ws[1:]
    while ws and ws[-1] in TYPE_WORDS:
        ws = ws[:-1]
    return ws


NUMBERS = {'one', 'two', 'three', 'four', 'five', 'six', 'seven', 'eight', 'nine', 'ten'}


def like(a, b):
    """The same word, or a longer one that it stands for (info, information; not four, fourteen), or its
    plural (dimension, dimensions)."""
    return a == b or len(b) >= 4 and a.startswith(b) and b not in NUMBERS or a + 's' == b


def holds_like(big, small):
    n = len(small)
    return n and any(all(like(x, y) for x, y in zip(big[i:i + n], small)) for i in range(len(big) - n + 1))


def holds(big, small):
    n = len(small)
    return n and any(big[i:i + n] == small for i in range(len(big) - n + 1))


class Tree:
    def __init__(self, W, facts, name, root, slot_name):
        self.W, self.f, self.name, self.root, self.slot_name = W, facts, name, root, slot_name
        self.binding = bool(root.tag and root.tag.startswith('layout/'))

    def t(self, n):
        if n.include is not None:
            return None
        k = len(self.W.LOG)
        t = self.W.resolve_node_type(n, '')
        del self.W.LOG[k:]
        return t

    def isa(self, n, bases):
        t = self.t(n)
        a = self.W.ancestors(t) if t else []
        return any(b in a for b in ((bases,) if isinstance(bases, str) else bases))

    def key(self, n):
        return n.id or n.tag

    def label(self, n):
        return self.slot_name.get((self.name, self.key(n))) or n.id or ''

    def did(self, act, n):
        k = self.key(n)
        return bool(k) and ((k, self.name) in self.f.did[act] or act != 'touch' and (k, '*') in self.f.did[act])

    def holder(self, n):
        """A view that can hold the views that belong to it: a framework or library layout, or a
        plain View (written as a LinearLayout once it has children)."""
        if n.include is not None:
            return False
        t = self.t(n)
        if t == 'android.view.View':
            return True
        if t.startswith('com.ralrenor.') or not self.isa(n, 'android.view.ViewGroup') or self.isa(n, NOT_HOLDERS):
            return False
        return True

    def pair(self, table, a, b):
        ka, kb = self.key(a), self.key(b)
        return ka and kb and ((ka, kb) in table[self.name] or (ka, kb) in table['*'])

    def may(self, v, c):
        """v may go into c: not an include, not c, not shown while c is hidden."""
        return v is not c and v.include is None and not self.pair(self.f.pairs, v, c) and \
            not self.isa(v, APART) and not self.pair(self.f.opens, v, c) and \
            not (self.pair(self.f.unhid, v, c) and not self.isa(v, FIELDS)) and \
            not (self.pair(self.f.used, v, c) and self.isa(v, 'android.widget.CompoundButton'))

    def move(self, p, v, c, why):
        p.children.remove(v)
        c.children.append(v)
        LOG.append('%s: %s into %s (%s)' % (self.name, self.key(v) or self.t(v), self.key(c), why))

    def parents(self, n=None):
        n = n or self.root
        out = [n]
        for c in n.children:
            if c.include is None:
                out += self.parents(c)
        return out

    def find(self, key, n=None):
        n = n or self.root
        for c in n.children:
            if c.include is None:
                if self.key(c) == key:
                    return n, c
                f = self.find(key, c)
                if f:
                    return f
        return None

    # -- the rules

    def groups(self, p):
        """Each empty group takes the buttons named after it, else the nearest run of buttons
        that no group's name claims."""
        for gt, bt in GROUPS:
            def button(v):
                return v.include is None and self.isa(v, bt) and not self.isa(v, GROUPS[0][0])
            for g in [g for g in p.children if g.include is None and g.children and self.isa(g, gt)]:
                # a button that the group's listener names stands in the group once, not also beside it
                for v in list(p.children):
                    if button(v) and v.id and not v.children and self.W.dfs_first(g, v.id, v) is not None:
                        self.W.merge_into(self.W.dfs_first(g, v.id, v), v)
                        p.children.remove(v)
                        LOG.append('%s: %s into %s (the one in its group)' % (self.name, v.id, self.key(g)))
            gs = [g for g in p.children if g.include is None and not g.children and self.isa(g, gt)]
            if not gs:
                continue
            stems = {id(g): [w for w in strip(words(self.label(g))) if w not in GROUP_WORDS] for g in gs}
            for v in list(p.children):
                if button(v):
                    # the group's words in any order (radioGroupRentRoom, radioRoomRentYes)
                    m = [g for g in gs if len(''.join(stems[id(g)])) >= 3 and set(stems[id(g)]) <= set(words(self.label(v)))]
                    if len(m) == 1:
                        self.move(p, v, m[0], 'group named after it')
            for g in gs:
                if g.children:
                    continue
                kids, i = p.children, p.children.index(g)
                runs, run = [], []
                for j, v in enumerate(kids + [None]):
                    if v is not None and button(v):
                        run.append(j)
                    elif run:
                        runs.append(run)
                        run = []
                near = [r for r in runs if min(abs(r[0] - i), abs(r[-1] - i)) <= 3]
                # the only empty group left takes the buttons that stand apart from it all the same
                runs = near or [r for r in runs if len(r) >= 2 and sum(not x.children for x in gs) == 1]
                if runs:
                    r = min(runs, key=lambda r: min(abs(r[0] - i), abs(r[-1] - i)))
                    for v in [kids[j] for j in r]:
                        self.move(p, v, g, 'group')

    def field(self, p):
        """An empty TextInputLayout holds the field that follows it."""
        for c in list(p.children):
            i = p.children.index(c) if c in p.children else len(p.children)
            if c.include is None and not c.children and self.isa(c, TIL) and i + 1 < len(p.children) and \
                    self.isa(p.children[i + 1], 'android.widget.EditText') and self.may(p.children[i + 1], c):
                self.move(p, p.children[i + 1], c, 'the field it frames')

    def backdrop(self, p):
        """A clicked empty container whose click hides a panel beside it is that panel's backdrop."""
        for c in list(p.children):
            if c not in p.children or c.children or not self.holder(c) or not self.did('click', c) or \
                    not BACKDROP & set(words(self.label(c))):
                continue
            for x in list(p.children):
                if x is not c and self.pair(self.f.closes, c, x) and self.may(x, c):
                    self.move(p, x, c, 'the backdrop its click hides')
            if not c.children and self.did('close', c):
                # the screen's background (a tap on it closes the screen): the content on it
                for v in list(p.children):
                    if self.may(v, c) and not LOADER.search(self.t(v) or ''):
                        self.move(p, v, c, 'the background it lies on')

    def cache(self):
        for ck, vk in sorted(self.f.placed[self.name]):
            c, v = self.find(ck), self.find(vk)
            if not c or not v or not self.holder(c[1]) or self.find(ck, v[1]):
                continue
            if self.may(v[1], c[1]) and v[0] is not c[1]:
                self.move(v[0], v[1], c[1], 'drawn with its cache')

    def span(self, p, v, c, why):
        """In a binding layout (views in document order) the views between a container and a later
        view that goes into it lie in it as well."""
        kids = p.children
        if self.binding and c in kids and v in kids and kids.index(c) < kids.index(v):
            for x in kids[kids.index(c) + 1:kids.index(v)]:
                if self.may(x, c):
                    self.move(p, x, c, why)

    def switched(self, p):
        """In a binding layout (views in document order, a container before what it holds), a
        panel that an if/else switches holds the views after it that the branch showing it uses,
        with the views between; of a pair (data and empty state), the first also holds what lies
        between it and the other. An empty card shown without a partner holds the views after it
        that its branch fills, up to a view that the code shows or hides itself."""
        if not self.binding:
            return
        for c in list(p.children):
            if c not in p.children or not self.holder(c) or self.t(c) == 'android.view.View':
                continue
            kids = p.children
            i = kids.index(c)
            after = kids[i + 1:]
            paired = any(self.pair(self.f.switch_pairs, c, o) for o in kids)
            if paired:
                # up to the last view it uses, or to the nearest one shown in its place
                ends = [j for j, v in enumerate(after) if self.pair(self.f.switched, c, v)]
                ends += [j - 1 for j, v in enumerate(after) if self.pair(self.f.switch_pairs, c, v)][:1]
                span = after[:max(ends) + 1] if ends else []
            elif not c.children:
                span = []
                for v in after:
                    if self.pair(self.f.switch_fills, c, v):
                        span = after[:after.index(v) + 1]
                    elif self.did('show', v) or self.did('hide', v):
                        break
            else:
                continue
            for v in span:
                # views between that the code touches elsewhere keep their place
                if self.may(v, c):
                    self.move(p, v, c, 'switched with its pair' if paired else 'filled where it is switched on')

    def fixed(self):
        """A panel of a switched pair whose height the code fixes holds its views in a scroll view
        of its own (its content scrolls inside it, as a page in a pager does), unless it holds a list
        or a scroll view, which scrolls itself."""
        for n in self.parents():
            k = self.key(n)
            if not k or k not in self.f.fixed[self.name] | self.f.fixed['*'] or not self.holder(n) or \
                    len(n.children) < 2 or not any(self.pair(self.f.switch_pairs, n, o) for o in nodes(self.root)) or \
                    any(x.include is None and self.isa(x, NOT_HOLDERS[:5]) for x in nodes(n)):
                continue
            s = self.W.Node()
            s.types = [SCROLLS[1]]
            s.children, n.children = n.children, [s]
            LOG.append('%s: %s scrolls its views (a height that the code fixes)' % (self.name, k))

    def item(self):
        if self.name not in self.f.items or self.name.startswith(('activity_', 'fragment_')):
            # a screen that an adapter also inflates (a page) is no row
            return
        for p in self.parents():
            if any(self.isa(o, SCROLLS) for o in p.children):
                # parts beside a scroll view are a page's controls, not a row's card (the style
                # page's like, save and share beside the scroll body that the adapter listens to)
                continue
            # a part that the code hides while it shows another in its place, or while it fills the
            # row's views (a "see more" cell), is no card
            cs = [c for c in p.children if self.holder(c) and not c.children and self.did('click', c)
                  and not self.did('hide', c) and not any(self.pair(self.f.pairs, o, c) for o in p.children)]
            if cs:
                break
        else:
            return
        # the row's card (or its main container) before another clicked part
        c = max(cs, key=lambda c: self.isa(c, CARDS) or 'main' in words(self.label(c)))
        for v in list(p.children):
            if self.may(v, c):
                self.move(p, v, c, 'the row that is clicked')

    def named(self, p):
        cands = [c for c in p.children if self.holder(c) and (not c.children or
                 self.did('click', c) or self.did('show', c) or self.did('hide', c))]
        stems = {}
        for c in cands:
            s = strip(words(self.label(c)))
            if len(s) >= 2 or (len(s) == 1 and len(s[0]) >= 6):
                stems[id(c)] = s
        if not stems:
            return
        for v in list(p.children):
            if v.include is not None or (self.holder(v) and not v.children):
                # an empty container adds nothing to another (which would lose its word)
                continue
            vw = words(self.label(v))
            # a view named as a container's parent (plot_details_parent) is not in it
            best = [c for c in cands if id(c) in stems and c is not v and holds(vw, stems[id(c)])
                    and stems.get(id(v)) != stems[id(c)] and strip(vw) != stems[id(c)] + ['parent']]
            if not best:
                continue
            # the longest name wins, then one that the code acts on over a merely empty one
            rank = {id(c): (len(stems[id(c)]), bool(c.children) or self.did('click', c) or self.did('show', c) or
                            self.did('hide', c)) for c in best}
            top = max(rank.values())
            best = [c for c in best if rank[id(c)] == top]
            if self.did('click', best[0]) and self.isa(v, FIELDS):
                # a field takes its own touches: in a container that is pressed it takes the press
                continue
            if len(best) == 1 and self.may(v, best[0]) and not self.find(self.key(v) or '', best[0]) \
                    and not (v.children and self.find(self.key(best[0]) or '', v)):
                self.move(p, v, best[0], 'named after it')

    def branch(self, p):
        """An empty container that the code shows or hides holds the views beside it named after it
        by any name the code knows them by (llShareInfoOnCall -> txtShareInformationOnCall, a word
        standing for a longer one; changeOfferOption, which the code calls changeOfferLayout ->
        changeOfferButton), and the views named as those are but for their last word (...OnApp):
        hiding it hides its branch."""
        for c in list(p.children):
            if c not in p.children or not self.empty_branch(c):
                continue
            went = self.named_beside(p, c)
            for v in went:
                self.move(p, v, c, 'its branch, named after it')
            kin = {tuple(s[:-1]) for v in went for s in (strip(words(x)) for x in self.names_of(v)) if len(s) >= 3}
            for v in list(p.children):
                if self.of_branch(v, c) and not self.holder(v) and \
                        any(tuple(s[:-1]) in kin for s in (strip(words(x)) for x in self.names_of(v)) if len(s) >= 3):
                    self.move(p, v, c, 'its branch, named as a view in it')

    def named_beside(self, p, c):
        """The views beside c that may lie in its branch and are named after it (two words or more)."""
        stems = [s for s in (strip(words(x)) for x in self.names_of(c)) if len(s) >= 2]
        return [v for v in p.children if self.of_branch(v, c) and
                any(holds_like(words(x), s) for x in self.names_of(v) for s in stems)]

    def empty_branch(self, c):
        """An empty container (no line: a plain View) that the code shows or hides."""
        return not c.children and self.holder(c) and self.t(c) != 'android.view.View' and \
            (self.did('show', c) or self.did('hide', c))

    def of_branch(self, v, c):
        """v may lie in c's branch: not a container that the code shows or hides itself."""
        return v is not c and v.include is None and self.may(v, c) and \
            not (self.holder(v) and (self.did('show', v) or self.did('hide', v)))

    def section(self, p):
        """In a findViewById layout (views in lookup order) an empty container that the code switches
        with another (shows it where it hides the other, and the reverse: the recorder's play and record
        sections, a helper class's too) holds the views looked up after it up to a control whose click
        hides it (Delete), none of them a container, shown while it is hidden, one whose click shows it
        or one that the code shows or hides itself: hiding it hides its controls."""
        for c in list(p.children):
            for v in self.section_run(p, c):
                self.move(p, v, c, 'looked up after it, a section switched with another')

    def section_run(self, p, c):
        """The views after c that its section holds (section())."""
        if self.binding or not self.empty_branch(c) or \
                not any(o is not c and self.pair(self.f.pairs, c, o) and self.pair(self.f.pairs, o, c) for o in p.children):
            return []
        out = []
        for v in p.children[p.children.index(c) + 1:]:
            if self.holder(v) or not self.of_branch(v, c) or self.did('show', v) or self.did('hide', v):
                break
            out.append(v)
        ends = [i for i, v in enumerate(out) if self.pair(self.f.closes, v, c)]
        return out[:ends[-1] + 1] if ends else []

    def names_of(self, n):
        """Its id or binding name, and the names the code knows it by."""
        return {x for x in {self.label(n), n.id} | self.f.names.get(n.id or '', set()) if x}

    def dismissed(self, p):
        """A control whose click hides an empty panel and shows no other panel closes it."""
        closes = collections.defaultdict(list)
        for k, h, shown in self.f.dismiss[self.name] | self.f.dismiss['*']:
            closes[(k, h)].append(shown)
        for v in list(p.children):
            for c in list(p.children):
                ways = closes.get((self.key(v), self.key(c)))
                if not ways or v not in p.children or c is v or c.children or not self.holder(c) or \
                        not self.may(v, c) or self.holder(v) and BACKDROP & set(words(self.label(v))):
                    continue
                # a click that shows another panel in its place switches panels (an accordion)
                if any(all(not (f and self.holder(f[1])) for f in map(self.find, shown)) for shown in ways):
                    self.span(p, v, c, 'its click hides it')
                    self.move(p, v, c, 'its click hides it')
                    break

    def filled(self, p):
        for c in list(p.children):
            if c not in p.children or c.children or not self.holder(c) or self.t(c) == 'android.view.View' or \
                    not self.did('show', c):
                continue
            for v in list(p.children):
                if self.pair(self.f.fills, c, v) and self.may(v, c) and not self.isa(v, NOT_HOLDERS[:2]):
                    self.move(p, v, c, 'filled as it is shown')

    def followers(self, p):
        if not self.binding:
            self.expanders(p)
            return
        for c in list(p.children):
            if c not in p.children or c.children or not self.holder(c) or \
                    not (self.did('show', c) or self.did('hide', c)):
                continue
            i = p.children.index(c) + 1
            while i < len(p.children):
                v = p.children[i]
                if v.children or self.holder(v) or self.did('touch', v) or not self.may(v, c):
                    break
                self.move(p, v, c, 'follows it untouched')

    def expanders(self, p):
        """In a findViewById layout (views in lookup order) an empty container that a click shows and
        hides holds the run of texts (two or more) that the code only fills, with the labels among them,
        looked up right after it; expanders toggled together with no run after them take the runs in turn, one
        whose words name the run first. An empty card that the code only looks up, right before one
        of them or its toggles, holds them with their toggles."""
        tog = self.f.toggles[self.name] | self.f.toggles['*']
        exps = [c for c in p.children if self.holder(c) and not c.children and
                any(h == self.key(c) for k, h in tog)]

        def text(v):
            return v.include is None and not v.children and self.isa(v, 'android.widget.TextView') and \
                not self.isa(v, ('android.widget.Button', 'android.widget.EditText', 'android.widget.CompoundButton')) and \
                not any(self.did(a, v) for a in ('click', 'show', 'hide', 'children', 'place', 'cache'))

        def run(i):
            out = []
            while i < len(p.children) and text(p.children[i]):
                out.append(p.children[i])
                i += 1
            # a lone text after it is no run (a screen's title)
            return out if len(out) >= 2 and any(self.did('settext', v) for v in out) else []
        left = []
        for c in exps:
            r = run(p.children.index(c) + 1)
            for v in r:
                if self.may(v, c):
                    self.move(p, v, c, 'filled under its expander')
            if not r:
                left.append(c)
        runs, i = [], 0
        while i < len(p.children):
            r = run(i)
            runs += [r] if r else []
            i += max(len(r), 1)
        if len(left) >= 2 and len(runs) == len(left):
            for c in list(left):
                named = [r for r in runs if any(set(strip(words(self.label(c)))) & set(words(self.label(v))) for v in r)]
                if len(named) == 1:
                    left.remove(c)
                    runs.remove(named[0])
                    for v in named[0]:
                        if self.may(v, c):
                            self.move(p, v, c, 'filled under its expander')
            for c, r in zip(left, runs):
                for v in r:
                    if self.may(v, c):
                        self.move(p, v, c, 'filled under its expander')
        for c in exps:
            ctl = [v for v in p.children if (self.key(v), self.key(c)) in tog and v is not c]
            first = min([p.children.index(c)] + [p.children.index(v) for v in ctl])
            card = p.children[first - 1] if first else None
            if card is not None and card.include is None and not card.children and self.isa(card, CARDS) and \
                    not self.did('touch', card):
                for v in ctl + [c]:
                    self.move(p, v, card, 'the card its expander is looked up with')

    def folds(self):
        """[(toggle, expander, card, [texts outside it])] of the expanders (empty containers that a click
        shows and hides; findViewById layouts) whose toggle lies in a card that an if/else switches, where
        the branch that shows the card only fills texts (the quotation's amounts)."""
        out = []
        if self.binding:
            return out
        fills = self.f.switch_fills[self.name] | self.f.switch_fills['*']
        used = self.f.switched[self.name] | self.f.switched['*']
        for ck, ek in sorted(self.f.toggles[self.name] | self.f.toggles['*']):
            t, e = self.find(ck), self.find(ek)
            if not t or not e or not self.holder(e[1]) or any(self.did('click', x) for x in nodes(e[1])):
                continue
            card = next((k for k in reversed(self.chain(t[1])) if self.isa(k, CARDS)), None)
            filled = {v for k, v in fills if k == self.key(card)} if card is not None else set()
            if not filled or filled != {v for k, v in used if k == self.key(card)}:
                continue
            vs = [self.find(k) for k in filled]
            if not all(v and v[1].include is None and not v[1].children and self.isa(v[1], 'android.widget.TextView') and
                       not self.isa(v[1], ('android.widget.Button', 'android.widget.EditText', 'android.widget.CompoundButton'))
                       and not any(self.did(a, v[1]) for a in ('click', 'show', 'hide')) for v in vs):
                continue
            vs = sorted([v for v in vs if not self.find(self.key(v[1]), e[1]) and self.may(v[1], e[1])],
                        key=lambda v: self.order.get(id(v[1]), 0))
            if vs or not self.find(ek, card):
                out.append((t, e, card, vs))
        return out

    def folded(self):
        """An expander whose toggle lies in a switched card holds the texts that the card's branch fills, in
        lookup order, and lies in the card after its toggle: its arrow folds what the card says."""
        for t, e, card, vs in self.folds():
            for p, v in vs:
                self.move(p, v, e[1], 'filled where its card shows, under its expander')
            if not self.find(self.key(e[1]), card) and self.may(e[1], card):
                top = next(k for k in card.children if k is t[1] or self.find(self.key(t[1]), k))
                e[0].children.remove(e[1])
                card.children.insert(card.children.index(top) + 1, e[1])
                LOG.append('%s: %s into %s (after %s, which folds it)' % (self.name, self.key(e[1]), self.key(card), self.key(t[1])))

    def labelled(self):
        """[((parent, value), (parent, label))] of the values that the code fills lying outside the container
        of the label named as they are but for their last word (net_amount_value, net_amount_txt;
        discount_value, discount_2), which the code leaves as it is."""
        def text(n):
            return n.include is None and not n.children and self.isa(n, 'android.widget.TextView') and \
                not self.isa(n, ('android.widget.Button', 'android.widget.EditText', 'android.widget.CompoundButton'))
        labels, values = collections.defaultdict(list), collections.defaultdict(list)
        for p in self.parents():
            for n in p.children:
                ws = strip(words(self.label(n)))
                if not text(n) or self.did('click', n):
                    continue
                if self.did('settext', n) and len(ws) >= 2 and ws[-1] == 'value':
                    values[tuple(ws[:-1])].append((p, n))
                elif not self.did('settext', n) and ws and ws[-1] != 'value':
                    while ws and ws[-1].isdigit():
                        ws = ws[:-1]
                    labels[tuple(ws)].append((p, n))
        out = []
        for k, vs in sorted(values.items()):
            ls = labels.get(k, [])
            if len(vs) == 1 and len(ls) == 1 and vs[0][0] is not ls[0][0] and self.holder(ls[0][0]) and \
                    ls[0][0] is not self.root and self.may(vs[0][1], ls[0][0]):
                out.append((vs[0], ls[0]))
        return out

    def by_labels(self):
        """A value lies right after its label, in the label's container (the payment row's net amount under
        Net amount, in the order details that its arrow folds)."""
        for (p, v), (lp, l) in self.labelled():
            p.children.remove(v)
            lp.children.insert(lp.children.index(l) + 1, v)
            LOG.append('%s: %s into %s (by its label %s)' % (self.name, self.key(v), self.key(lp) or self.t(lp), self.key(l)))

    def chain(self, n, at=None):
        """The containers from the root down to n's parent."""
        at = at or self.root
        for c in at.children:
            if c is n:
                return [at]
            r = self.chain(n, c) if c.include is None else []
            if r:
                return [at] + r
        return []

    def arrows(self):
        """An arrow or tick that a container's click turns (up, down; ticked, not), and that takes no click of
        its own or one that runs the container's code, lies in that container, not beside it or beside the
        card that holds it: hiding the card hides its arrow, and a row's tick stands in its row."""
        for a, c in self.stray_arrows():
            self.move(a[0], a[1], c[1], 'the arrow its click turns')

    def stray_arrows(self):
        """[((parent, arrow), (parent, container))] of the arrows and ticks beside the container whose click
        turns them."""
        out = []
        for ck, ak in sorted(self.f.turns[self.name] | self.f.turns['*']):
            a, c = self.find(ak), self.find(ck)
            if a and c and {'arrow', 'tick'} & set(words(self.label(a[1]))) and self.holder(c[1]) and \
                    (not self.did('click', a[1]) or self.same_click(ak, ck)) and \
                    not self.find(ak, c[1]) and self.may(a[1], c[1]) and a[0] in self.chain(c[1]):
                out.append((a, c))
        return out

    def same_click(self, ak, ck):
        """ak's click runs the code that ck's does (case R.id.arrow: case R.id.timeline_card:)."""
        runs = self.f.runs.get((ak, self.name))
        return bool(runs) and runs == self.f.runs.get((ck, self.name))

    def slots(self):
        """In a binding layout a tagged slot (binding_N without an id), which the Impl numbers before the
        views with ids so that its place among them is unknown, and that holds only views that went into
        it, lies where the first of them lay (the 3D requirements' step rows)."""
        if not self.binding:
            return
        for p in self.parents():
            key = {}
            for c in p.children:
                came = [self.order[id(x)] for x in c.children if self.born.get(id(x), c) is not c]
                if c.include is None and not c.id and (c.tag or '').startswith('binding_') and came and \
                        len(came) == len(c.children):
                    key[id(c)] = min(came)
            was = list(p.children)
            slots = sorted([c for c in p.children if id(c) in key], key=lambda c: key[id(c)])
            for c in slots:
                p.children.remove(c)
            for c in slots:
                at = next((i for i, x in enumerate(p.children)
                           if key.get(id(x), self.order.get(id(x), -1)) > key[id(c)]), len(p.children))
                p.children.insert(at, c)
            for c in slots if p.children != was else ():
                LOG.append('%s: %s where its first view lay' % (self.name, c.tag))

    def sheet(self):
        """An empty bottom sheet that the code shows and hides (the share sheet) holds the run of views looked
        up after it (past its handle and its blur) that the code only clicks (its rows); a view that the code
        fills, shows or hides is in use while the sheet is shut (the article's solution tag) and stays with
        the page. Its handle, a control whose click shuts it (in the method it calls too) and whose picture
        the code turns (collapse_form_view's arrow), heads it: on the page the open sheet covers it."""
        for s in [c for c in nodes(self.root) if not c.children and c.include is None and
                  c.attrs.get('app:layout_behavior') and self.isa(c, SCROLLS) and
                  self.did('show', c) and self.did('hide', c)]:
            up = {id(c): q for q in self.parents() for c in q.children}
            handles = [v for v in nodes(self.root) if v.include is None and self.pair(self.f.closes, v, s) and
                       self.did('click', v) and self.did('setimage', v) and not (self.did('show', v) or self.did('hide', v))]
            rows = []
            for v in nodes(self.root)[nodes(self.root).index(s) + 1:]:
                if v in handles or any(v in nodes(r) for r in rows) or \
                        BACKDROP & set(words(self.label(v))) and self.did('show', v) and self.did('hide', v):
                    continue
                if not self.did('click', v) or not self.may(v, s) or \
                        any(self.did(a, v) for a in FILL + ('show', 'hide', 'children', 'place')):
                    break
                rows.append(v)
            for v in rows:
                self.move(up[id(v)], v, s, 'a row of the sheet that the code shows and hides')
            for v in reversed(handles if rows else []):
                up[id(v)].children.remove(v)
                s.children.insert(0, v)
                LOG.append('%s: %s heads %s (its click shuts the sheet, its arrow turned)' % (self.name, self.key(v), self.key(s)))

    def scroll(self):
        p = self.root
        ss = [c for c in p.children if c.include is None and self.isa(c, SCROLLS)]
        if len(ss) != 1 or ss[0].children:
            return
        s = ss[0]
        for v in list(p.children[p.children.index(s) + 1:]):
            if self.may(v, s) and not LOADER.search(self.t(v).rsplit('.', 1)[-1]):
                self.move(p, v, s, 'follows the empty scroll view')
        self.scrolled = s

    def row(self):
        """An empty horizontal scroll view holds the container right after it that the code fills with views
        (addView: All styles' category toggles in llHorizontalView), so they run across in it."""
        for p in self.parents():
            for s in [c for c in p.children if not c.children and c.include is None and
                      self.isa(c, 'android.widget.HorizontalScrollView')]:
                v = p.children[p.children.index(s) + 1:][:1]
                if v and self.did('children', v[0]) and self.holder(v[0]) and self.may(v[0], s):
                    self.move(p, v[0], s, 'the row that the code fills, after the empty horizontal scroll view')

    def place(self):
        # document order and first parents, before any rule moves a view
        self.order = {id(n): i for i, n in enumerate(nodes(self.root))}
        self.born = {id(c): p for p in [self.root] + nodes(self.root) for c in p.children}
        for p in self.parents():
            self.groups(p)
            self.field(p)
        self.cache()
        for p in self.parents():
            self.switched(p)
        self.item()
        fold_steps(self)
        for rule in (self.named, self.filled, self.dismissed, self.backdrop, self.followers, self.branch, self.section):
            for p in self.parents():
                rule(p)
        self.folded()
        fold_sections(self)
        fold_rows(self)
        self.by_labels()
        self.arrows()
        self.slots()
        self.sheet()
        self.row()
        self.scroll()
        self.fixed()

    def apart(self):
        """A view that the code shows while it hides another goes beside it, in its place."""
        self.beside = []
        for sk, hk in sorted(self.f.pairs[self.name] | self.f.pairs['*']):
            h = self.find(hk)
            if not h:
                continue
            s = self.find(sk, h[1])
            if not s:
                continue
            sp, sv = s
            old = getattr(sv, 'lp', {}) or {}
            for k in sp.children:
                for a in ('app:layout_constraintTop_toBottomOf', 'android:layout_below'):
                    if getattr(k, 'lp', {}).get(a) == '@+id/' + (sv.id or ''):
                        if a in old:
                            k.lp[a] = old[a]
                        else:
                            del k.lp[a]
                            if a.startswith('app:'):
                                k.lp['app:layout_constraintTop_toTopOf'] = 'parent'
            sp.children.remove(sv)
            hp = h[0]
            hp.children.insert(hp.children.index(h[1]) + 1, sv)
            sv.lp = dict(getattr(h[1], 'lp', {}) or {})
            self.beside.append((sk, hk))
            LOG.append('%s: %s beside %s (shown while it is hidden)' % (self.name, sk, hk))
        self.panes()
        self.shared()

    def shared(self):
        """A panel that the code shows in place of one that it hides with INVISIBLE (which keeps its room),
        and that went beside it, shares that place: both lie in one frame that takes the hidden one's
        room, each filling it, rather than each taking half of it with the other half blank (the search
        screens' recent list and results)."""
        done = set()
        for sk, hk in self.beside:
            h, s = self.find(hk), self.find(sk)
            if not h or not s or h[0] is not s[0] or {sk, hk} & done or \
                    not (self.did('invisible', h[1]) or self.did('invisible', s[1])):
                continue
            p, hv, sv = h[0], h[1], s[1]
            if not self.isa(p, 'android.widget.LinearLayout') or \
                    getattr(hv, 'lp', {}).get('android:layout_weight') is None:
                continue
            frame = self.W.Node()
            frame.types = ['android.widget.FrameLayout']
            frame.t = 'android.widget.FrameLayout'
            frame.lp = dict(hv.lp)
            at = min(p.children.index(hv), p.children.index(sv))
            p.children.remove(hv)
            p.children.remove(sv)
            for v in sorted((hv, sv), key=lambda v: v is sv):
                v.lp = {'android:layout_width': 'match_parent', 'android:layout_height': 'match_parent'}
                frame.children.append(v)
            p.children.insert(at, frame)
            done |= {sk, hk}
            LOG.append('%s: %s and %s share one place (hidden INVISIBLE)' % (self.name, sk, hk))

    def panes(self):
        """A scroll view that the code hides while it shows another panel in its place is a pane,
        not the screen's body: what is in use while it is hidden (shown, filled, given a list or a
        listener there), the control that shows it, one that closes the screen and a control that
        the code shows on its own stand before it, in the screen's column."""
        for p in self.parents():
            if not self.isa(p, 'android.widget.LinearLayout') or p.attrs.get('android:orientation', 'vertical') != 'vertical':
                continue
            for sv in list(p.children):
                if sv.include is not None or not sv.id or not self.isa(sv, SCROLLS) or not self.did('hide', sv) or \
                        not any(self.pair(self.f.pairs, o, sv) for o in p.children):
                    continue
                body = sv.children[0] if len(sv.children) == 1 and not self.key(sv.children[0]) else sv
                for v in list(body.children):
                    if v.include is not None or self.pair(self.f.closes, v, sv) or \
                            self.holder(v) and self.did('hide', v):
                        # its own click hides the pane, or a section that the code hides itself
                        continue
                    used = any(self.pair(self.f.unhid, x, sv) or self.pair(self.f.used, x, sv)
                               for x in [v] + nodes(v) if x.include is None)
                    if used or self.pair(self.f.opens, v, sv) or self.did('close', v) or \
                            self.did('click', v) and self.did('show', v):
                        body.children.remove(v)
                        p.children.insert(p.children.index(sv), v)
                        LOG.append('%s: %s beside %s (in use while the pane is hidden)' % (self.name, self.key(v), sv.id))


# ---------------------------------------------------------------- sections that a header folds


def card_uses(f):
    """layout -> {(shown, key)}: the views that the code fills, shows or hides in the branch (an if or else
    block, its inner blocks too) where it shows a view: what the shown card says (cached on f)."""
    if getattr(f, '_card_uses', None) is None:
        f._card_uses = collections.defaultdict(set)
        for s in f.srcs:
            evs = f.events(s)
            for pos, act, keys in evs:
                st = enclosing(s.blocks, pos) if act == 'show' else []
                if not st or st[-1].kind != 'control' or st[-1].end is None:
                    continue
                b = st[-1]
                used = {k for p, a2, ks in evs if b.start < p < b.end and a2 in ('show', 'hide') + FILL for k in ks}
                for l in f.lays(s):
                    f._card_uses[l] |= {(c, k) for c in keys for k in used - keys}
    return f._card_uses


def sections(t):
    """[(toggle, expander, card, [(parent, view)])] in a findViewById layout: an empty expander (a container that
    a click on its header shows and hides, itself or through a method it hands it to) whose card (the card
    that holds the header, that the header holds, or that is named as the expander) the code shows in a
    branch that fills, shows or hides views lying beside the expander or beside its containers: the
    section's details (the value-added request's details and visit)."""
    out = []
    if t.binding:
        return out
    uses = card_uses(t.f)
    for ck, ek in sorted(t.f.toggles[t.name] | t.f.toggles['*']):
        tg, e = t.find(ck), t.find(ek)
        if not tg or not e or e[1].children or not t.holder(e[1]) or t.t(e[1]) == 'android.view.View':
            continue
        stem = strip(words(t.label(e[1])))
        cards = [k for k in reversed(t.chain(tg[1])) if t.isa(k, CARDS)] + \
            [k for k in nodes(tg[1]) if k.include is None and t.isa(k, CARDS)] + \
            [k for k in nodes(t.root) if k.include is None and t.isa(k, CARDS) and len(stem) >= 2 and
             strip(words(t.label(k))) == stem]
        card = next((c for c in cards if t.key(c)), None)
        if card is None:
            continue
        chain = t.chain(e[1])
        vs = []
        for k in sorted({k for c, k in uses[t.name] | uses['*'] if c == t.key(card)}):
            v = t.find(k)
            if not v or v[1] in (tg[1], e[1], card) or v[1] in chain or v[0] not in chain or \
                    {'arrow', 'tick'} & set(words(t.label(v[1]))) or t.isa(v[1], CARDS) or \
                    t.holder(v[1]) and v[1].children and (t.did('show', v[1]) or t.did('hide', v[1])) or \
                    not t.may(v[1], e[1]):
                continue
            vs.append(v)
        vs.sort(key=lambda v: t.order.get(id(v[1]), 0))
        if vs:
            out.append((tg, e, card, vs))
    return out


def fold_sections(t):
    """A section's details lie in its expander, in lookup order, and its card holds its header, then its
    expander: a card that lies in its header takes the header's place and holds it."""
    for tg, e, card, vs in sections(t):
        for p, v in vs:
            t.move(p, v, e[1], 'shown with its card, under its expander')
        if card in nodes(tg[1]):
            t.chain(card)[-1].children.remove(card)
            tp = t.chain(tg[1])[-1]
            tp.children[tp.children.index(tg[1])] = card
            card.children.insert(0, tg[1])
            LOG.append('%s: %s into %s (the card its header held)' % (t.name, t.key(tg[1]), t.key(card)))
        if not t.find(t.key(e[1]), card) and t.may(e[1], card):
            ep = t.find(t.key(e[1]))[0]
            ep.children.remove(e[1])
            top = next(k for k in card.children if k is tg[1] or t.find(t.key(tg[1]), k))
            card.children.insert(card.children.index(top) + 1, e[1])
            LOG.append('%s: %s into %s (after %s, which folds it)' % (t.name, t.key(e[1]), t.key(card), t.key(tg[1])))


def number(ws):
    """The number that ends a name (lv1, continue_button_one), or None."""
    ws = strip(ws)
    if ws and ws[-1].isdigit():
        return int(ws[-1])
    order = ('one', 'two', 'three', 'four', 'five', 'six', 'seven', 'eight', 'nine', 'ten')
    return order.index(ws[-1]) + 1 if ws and ws[-1] in order else None


def steps(t):
    """[(parent, step, [(parent, view)])]: numbered empty containers that the code switches with each other (lv1,
    lv2: Next hides the first and shows the second, Back the reverse) are a dialog's or screen's steps; each holds
    the control whose click leaves it for another step, the views numbered as it is (continue_button_two,
    desc_tutorial_two) and a view named as one in another step but for its number (desc_tutorial goes in the
    first step other than desc_tutorial_two's): the control that goes back first, then the words, then the other
    controls."""
    out = []
    for p in t.parents():
        st = [c for c in p.children if number(words(t.label(c))) is not None and t.empty_branch(c)]
        st = [c for c in st if any(o is not c and t.pair(t.f.pairs, c, o) and t.pair(t.f.pairs, o, c) for o in st)]
        if not st:
            continue
        num = {id(c): number(words(t.label(c))) for c in st}
        vs = [v for v in p.children if v.include is None and not t.holder(v)]
        based = {}
        for v in vs:
            n = number(words(t.label(v)))
            if n is not None:
                based[tuple(strip(words(t.label(v)))[:-1])] = n
        went = collections.defaultdict(list)
        for v in vs:
            leaves = [c for c in st if t.pair(t.f.closes, v, c) and any(t.pair(t.f.opens, v, o) for o in st if o is not c)]
            n = number(words(t.label(v)))
            if len(leaves) == 1:
                c = leaves[0]
            elif n is not None:
                c = next((c for c in st if num[id(c)] == n), None)
            elif tuple(strip(words(t.label(v)))) in based:
                c = min((c for c in st if num[id(c)] != based[tuple(strip(words(t.label(v))))]),
                        key=lambda c: num[id(c)], default=None)
            else:
                c = None
            if c is not None and t.of_branch(v, c):
                back = any(t.pair(t.f.opens, v, o) and num[id(o)] < num[id(c)] for o in st)
                went[id(c)].append((0 if back else 2 if t.did('click', v) else 1, p.children.index(v), v))
        for c in st:
            if went[id(c)]:
                out.append((p, c, [(p, v) for a, b, v in sorted(went[id(c)], key=lambda x: x[:2])]))
    return out


def fold_steps(t):
    for p, c, vs in steps(t):
        for vp, v in vs:
            t.move(vp, v, c, 'a step it leads in or out of, numbered as it is')


def in_order(big, small):
    """small's words in big, in their order, others between (rate_sqft in rate_per_sqft)."""
    it = iter(big)
    return bool(small) and all(w in it for w in small)


def rows(t):
    """[(parent, row, value)]: of adjacent empty containers that the code shows or hides (a price's rows), one
    named after a text beside them that the code fills, its words in order (rate_sqft_linear, rate_per_sqft_text),
    each holds in turn the text in the same place next to that one (plot_area_linear: total_area_text, before it)."""
    def value(v):
        return v.include is None and not v.children and t.isa(v, 'android.widget.TextView') and \
            not t.isa(v, ('android.widget.Button', 'android.widget.EditText', 'android.widget.CompoundButton')) and \
            t.did('settext', v) and not any(t.did(a, v) for a in ('click', 'show', 'hide'))
    out = []
    for p in t.parents():
        kids, i = p.children, 0
        while i < len(kids):
            j = i
            while j < len(kids) and t.empty_branch(kids[j]):
                j += 1
            run, i = kids[i:j], max(j, i + 1)
            for a, c in enumerate(run):
                stems = [x for x in (strip(words(n)) for n in t.names_of(c)) if len(x) >= 2]
                named = [v for v in kids if value(v) and any(in_order(words(n), x) for n in t.names_of(v) for x in stems)]
                if len(named) != 1:
                    continue
                at = kids.index(named[0]) - a
                for k, r in enumerate(run):
                    v = kids[at + k] if 0 <= at + k < len(kids) else None
                    if v is not None and value(v) and t.of_branch(v, r):
                        out.append((p, r, v))
                break
    return out


def fold_rows(t):
    for p, r, v in rows(t):
        t.move(p, v, r, 'the row named after it or beside it')


def start_folds(f):
    """{layout: [(flag, view, arrow, attribute, start picture)]}: a view that a click shows where a flag that
    starts false (a field, false or unset) says folded and hides where it says open (if (!flag) / if (flag) ...
    else ...), that no other code shows nor the screen hides itself outside a click, and the arrow that the same
    branches turn, with the picture that the code gives it outside them or else the one a fold gives it (src for
    setImage..., background for setBackground...); or, where no arrow turns, the if/else lying in a click's code
    (its open/close icons shown and hidden: arrow None). Cached on f."""
    if getattr(f, '_start_folds', None) is not None:
        return f._start_folds
    f._start_folds = out = collections.defaultdict(list)

    def pictures(s, a, b):
        got = {}
        code = s.code
        hits = [(f.resolve(s, code[postfix_start(code, m.start()):m.start()]), m) for m in TURN.finditer(code, a, b)]
        for ks, m in hits + f.handed(s, a, b, TURN):
            d = re.match(r'[^;]*?\bR\s*\.\s*drawable\s*\.\s*(\w+)', code[m.end():])
            for k in ks if d else ():
                got[k] = ('android:background' if 'Background' in m.group(0) else 'android:src', d.group(1))
        return got

    def acts(s, a, b):
        shown, hidden = set(), set()
        for p, act, ks in f.events(s, a, b):
            (shown if act == 'show' else hidden if act == 'hide' else set()).update(ks)
        for ks, x in f.handed(s, a, b, ACT):
            act = f.act(s.code, x)
            (shown if act == 'show' else hidden if act == 'hide' else set()).update(ks)
        return shown, hidden

    for s in f.srcs:
        code = s.code
        flags = set(re.findall(r'\bboolean\s+(\w+)\s*(?:=\s*false\s*)?;', code)) | \
            set(re.findall(r'\bBoolean\s+(\w+)\s*=\s*false\s*;', code)) | \
            set(re.findall(r'\bvar\s+(\w+)\s*(?::\s*Boolean\s*)?=\s*false\b', code))
        if not flags or not s.layouts:
            continue
        branches, found = [], []
        clicked = {(a, b) for runs in f.runs.values() for path, a, b in runs if path == s.path}
        for m in re.finditer(r'\bif\s*\(\s*(!?)\s*(?:this\s*\.\s*)?(\w+)\s*(?:==\s*(true|false)\s*)?\)\s*\{', code):
            if m.group(2) not in flags:
                continue
            a1, b1 = m.end(), match_fwd(code, m.end() - 1, '{', '}')
            e = re.match(r'\s*else\s*\{', code[b1 + 1:])
            if not e:
                continue
            a2 = b1 + 1 + e.end()
            b2 = match_fwd(code, a2 - 1, '{', '}')
            neg = bool(m.group(1)) != (m.group(3) == 'false')
            (on, on_end), (off, off_end) = ((a1, b1), (a2, b2)) if neg else ((a2, b2), (a1, b1))
            branches += [(m.start(), b2)]
            shown, _ = acts(s, on, on_end)
            _, hidden = acts(s, off, off_end)
            fold, opened = pictures(s, off, off_end), pictures(s, on, on_end)
            for v in sorted(shown & hidden):
                arrows = sorted(k for k in set(fold) & set(opened) if k != v)
                if arrows:
                    # toggled by an arrow: both branches turn it
                    found.append((m.group(2), v, arrows, fold))
                elif any(a <= m.start() < b for a, b in clicked):
                    # or by a click that shows and hides open/close icons itself (the finance details')
                    found.append((m.group(2), v, [None], fold))

        def outside(p):
            return not any(a <= p < b for a, b in branches)
        elsewhere = {k for p, act, ks in f.events(s) if act == 'show' and outside(p) for k in ks}
        # hidden by the screen itself, not by a click (onCreate's design_linear.setVisibility(GONE))
        elsewhere |= {k for p, act, ks in f.events(s) if act == 'hide' and outside(p) and
                      not any(a <= p < b for a, b in clicked) for k in ks}
        start = collections.defaultdict(set)
        for m in TURN.finditer(code):
            if outside(m.start()):
                d = re.match(r'[^;]*?\bR\s*\.\s*drawable\s*\.\s*(\w+)', code[m.end():])
                for k in f.resolve(s, code[postfix_start(code, m.start()):m.start()]) if d else ():
                    start[k].add(('android:background' if 'Background' in m.group(0) else 'android:src', d.group(1)))
        for flag, v, arrows, fold in found:
            if v in elsewhere:
                continue
            for l in s.layouts:
                for a in arrows:
                    pic = next(iter(start[a])) if a and len(start[a]) == 1 else fold.get(a, (None, None))
                    out[l].append((flag, v, a, pic[0], pic[1]))
    return out


def start_fold_lines(roots, f):
    """Lines of the written layouts' views that the code starts folded while the layout shows them, and of
    their arrows that lack their start picture."""
    A = '{http://schemas.android.com/apk/res/android}'
    out = []
    for name, r in sorted(roots.items()):
        els = {(x.get(A + 'id') or '').split('/')[-1]: x for x in r.iter()}
        for flag, v, a, attr, pic in sorted(set(start_folds(f).get(name, ()))):
            if v in els and els[v].get(A + 'visibility') not in ('gone', 'invisible'):
                out.append('%s: %s shows at open, which the code starts folded (%s false)' % (name, v, flag))
            if a in els and pic and els[a].get(A + attr.split(':')[1]) != '@drawable/' + pic:
                out.append('%s: %s lacks its start picture %s (%s)' % (name, a, pic, attr))
    return sorted(set(out))


def check(res_dir):
    """The written layouts' empty containers that the code shows or hides, each with the views beside
    it that are named after it (branch()): hiding it hides nothing of its branch; the arrows and ticks
    beside the container whose click turns them (arrows()); expanders apart from their card's texts
    (folded()); values apart from their labels (by_labels()); empty switched sections with their views
    looked up after them (section()); empty steps and rows with their views beside them (steps(), rows()).
    Returns lines."""
    import glob
    import xml.etree.ElementTree as ET
    import write_layouts as W
    A = '{http://schemas.android.com/apk/res/android}'
    roots = {}
    for f in sorted(glob.glob(os.path.join(res_dir, 'layout', '*.xml'))):
        roots[os.path.basename(f)[:-4]] = ET.parse(f).getroot()

    def node(e):
        n = W.Node((e.get(A + 'id') or '').split('/')[-1] or None, e.get(A + 'tag'),
                   (e.get('layout') or '').split('/')[-1] or None if e.tag == 'include' else None)
        if n.tag and not n.tag.startswith('binding_'):
            n.tag = None
        t = e.tag if '.' in e.tag else next((p + e.tag for p in ('android.widget.', 'android.view.', 'android.webkit.')
                                             if p + e.tag in W.H), e.tag)
        n.types = [t]
        n.children = [node(k) for k in e if k.tag != 'requestFocus']
        return n
    trees = {name: node(r) for name, r in roots.items()}
    for name, r in roots.items():
        trees[name].tag = r.get(A + 'tag')
    keys = {k for n in trees.values() for x in [n] + nodes(n) for k in (x.id, x.tag) if k}
    facts = Facts(trees, keys, {name: [x.include for x in nodes(n) if x.include] for name, n in trees.items()})
    slot = slot_names()
    out = []
    for name, root in sorted(trees.items()):
        t = Tree(W, facts, name, root, slot)
        for p in t.parents():
            for c in p.children:
                beside = [t.key(v) or '?' for v in t.named_beside(p, c)] if t.empty_branch(c) else []
                if beside:
                    out.append('%s: %s is empty, its views beside it: %s' % (name, t.key(c), ' '.join(beside)))
                run = [t.key(v) or '?' for v in t.section_run(p, c)]
                if run:
                    out.append('%s: %s, a section switched with another, is empty, its views after it: %s' % (
                        name, t.key(c), ' '.join(run)))
        for a, c in t.stray_arrows():
            out.append('%s: %s lies beside %s, whose click turns it' % (name, t.key(a[1]), t.key(c[1])))
        t.order = {id(n): i for i, n in enumerate(nodes(root))}
        for tg, e, card, vs in t.folds():
            out.append('%s: %s, which %s folds, lies apart from %s or its texts: %s' % (
                name, t.key(e[1]), t.key(tg[1]), t.key(card), ' '.join(t.key(v[1]) for v in vs) or '-'))
        for v, lb in t.labelled():
            out.append('%s: %s lies apart from its label %s' % (name, t.key(v[1]), t.key(lb[1])))
        for p, c, vs in steps(t):
            out.append('%s: %s, a step that a click switches with another, is empty, its views beside it: %s' % (
                name, t.key(c), ' '.join(t.key(v[1]) or '?' for v in vs)))
        for p, r, v in rows(t):
            out.append('%s: %s is empty, its row\'s value beside it: %s' % (name, t.key(r), t.key(v)))
        for tg, e, card, vs in sections(t):
            out.append('%s: %s is empty, the details that %s shows lie beside it: %s' % (
                name, t.key(e[1]), t.key(card), ' '.join(t.key(v[1]) for v in vs)))
    return out + start_fold_lines(roots, facts)


if __name__ == '__main__':
    # python3 nesting.py --check: fails while a container that the code shows or hides is empty with
    # its branch's views beside it, an arrow lies beside the container whose click turns it, an expander
    # apart from its card's texts or a value apart from its label
    import sys
    from srcparse import RES_DIR
    if sys.argv[1:] == ['--check']:
        lines = check(RES_DIR)
        print('\n'.join(lines + ['%d empty shown or hidden containers beside their views, arrows beside their '
                                  'containers, expanders or values apart' % len(lines)]))
        sys.exit(1 if lines else 0)
