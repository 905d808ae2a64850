#!/usr/bin/env python3
"""Works out, from the Java/Kotlin sources, which views (id, type, parent) each layout must hold.

Pass 1 reads every file: classes, layout references and what they are bound to (activity content,
a variable, a ViewHolder class, an ArrayAdapter item), findViewById lookups (receiver, id, type).
Pass 2 resolves each lookup's receiver to layouts and writes model.json:
  {layout: {"root": type|None, "views": [ {id, type, children:[...]} ]}} plus unresolved lookups.
Binding layouts are handled by bindings.py; write_layouts.py merges both and writes the XML.
"""
import collections, json, os, re, sys
from srcparse import *

HOLDER_LAYOUT = r'(?:LayoutRes|LayoutIds|LayoutResourceIds|Layouts)'
HOLDER_ID = r'(?:UiIds|ViewIds|ViewResourceIds|IdResourceIds|IdResources)'
LAYOUT_REF = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)*)(?:R\s*\.\s*layout|' + HOLDER_LAYOUT + r')\s*\.\s*(\w+)')
ID_REF = re.compile(r'(?<![\w.])((?:[a-z]\w*\.)*)(?:R\s*\.\s*id|' + HOLDER_ID + r')\s*\.\s*(\w+)')
LOOKUP = re.compile(r'\b(findViewById|requireViewById)\s*(<\s*([\w.]+)\s*(?:<[^>]*>)?\s*>)?\s*\(')

ACT_RECV = {'', 'this', 'super', 'getActivity()', 'requireActivity()', 'activity', 'mActivity',
            'getWindow()', 'window', 'getWindow().getDecorView()', 'window.decorView', 'getRootView()',
            'rootView', 'getView()', 'requireView()', 'view', 'getDialog()', 'requireDialog()', 'dialog',
            'mView', 'getContext()', 'context', 'requireContext()', 'mContext'}


def enclosing_ext(root, pos):
    """Blocks containing pos, a method's parameter list counting as inside the method."""
    res = []
    b = root
    while True:
        nxt = None
        for c in b.children:
            if c.pstart <= pos < c.end:
                nxt = c
                break
            if c.pstart > pos:
                break
        if nxt is None:
            return res
        res.append(nxt)
        b = nxt


class FileInfo:
    pass


class ClassInfo:
    def __init__(self, fi, block, key, outer):
        self.fi, self.block, self.key, self.outer = fi, block, key, outer
        self.name = block.name
        h = block.header
        m = re.search(r'\bextends\s+([\w.]+)', h) or re.search(r'\)\s*:\s*([\w.]+)\s*\(', h) or \
            re.search(r'^\w+\s+\w+\s*(?:<[^>]*>)?\s*:\s*([\w.]+)\s*\(', h)
        self.superclass = m.group(1) if m else ''
        self.content = []        # [(layout, how)]
        self.super_ci = None
        self.ctor_params = block.params
        self.subclasses = []

    def is_vh(self):
        return 'ViewHolder' in self.superclass or self.name.endswith('Holder') or \
            'ViewHolder' in self.block.header.split('{')[0]


# AppHelpers.showDialogBackgroundView(window, colour, dialog, R.id.x) and the other showDialog*
# helpers (the dialog third, the view id last) show the dialog and return
# dialog.findViewById(R.id.x): read each as that lookup (padded, so positions and lines stay).
DIALOG_CALL = re.compile(r'\b(?:\w+\s*\.\s*)*AppHelpers\s*\.\s*showDialog(?:BackgroundView|WithBackground|WithGravity|AtGravity|Cancelable)\s*\(')
VIEW_ID = re.compile(r'^\s*(R\s*\.\s*id\s*\.\s*\w+)\s*$')


def dialog_lookups(code):
    out, last = [], 0
    for m in DIALOG_CALL.finditer(code):
        if m.start() < last:
            continue
        depth, i, args, arg_start = 1, m.end(), [], m.end()
        while i < len(code) and depth:
            ch = code[i]
            if ch in '([':
                depth += 1
            elif ch in ')]':
                depth -= 1
            if (ch == ',' and depth == 1) or depth == 0:
                args.append(code[arg_start:i])
                arg_start = i + 1
            i += 1
        view_id = VIEW_ID.match(args[-1]) if len(args) >= 4 else None
        if not view_id or not re.match(r'^\s*\w+\s*$', args[2]):
            continue
        text = '%s.findViewById(%s)' % (args[2].strip(), view_id.group(1))
        original = code[m.start():i]
        out.append(code[last:m.start()])
        out.append(text + ''.join(ch if ch == '\n' else ' ' for ch in original[len(text):]))
        last = i
    out.append(code[last:])
    return ''.join(out)


def load(path):
    fi = FileInfo()
    fi.path = path
    fi.rel = os.path.relpath(path, SRC)
    fi.text = open(path, encoding='utf-8', errors='replace').read()
    fi.is_kt = path.endswith('.kt')
    fi.code = dialog_lookups(blank(fi.text))
    fi.pkg = package(fi.text)
    fi.imports = imports(fi.text)
    fi.root, fi.blocks = parse_blocks(fi.code, fi.is_kt)
    return fi


def line_of(fi, pos):
    return fi.code.count('\n', 0, pos) + 1


def class_stack(fi, pos):
    return [b for b in enclosing(fi.root, pos) if b.kind == 'class']


def call_context(code, pos):
    """pos is inside the arguments of some call. Returns (call_name, recv_expr, call_open, arg_index,
    call_start) of the innermost call whose parentheses contain pos, or None."""
    depth = 0
    i = pos
    argi = 0
    while i >= 0:
        ch = code[i]
        if ch in ')]':
            depth += 1
        elif ch in '([':
            if depth == 0:
                if ch == '[':
                    return None
                # name before
                k = skip_ws_back(code, i - 1)
                # generic args
                if k >= 0 and code[k] == '>':
                    kk = match_back(code, k, '<', '>')
                    if kk > 0:
                        k = skip_ws_back(code, kk - 1)
                e = k + 1
                while k >= 0 and (code[k].isalnum() or code[k] in '_$'):
                    k -= 1
                name = code[k + 1:e]
                # receiver
                kk = skip_ws_back(code, k)
                recv = ''
                start = k + 1
                if kk >= 0 and code[kk] == '.':
                    kk2 = kk
                    if kk2 > 0 and code[kk2 - 1] == '?':
                        kk2 -= 1
                    s = postfix_start(code, kk2)
                    recv = code[s:kk2]
                    start = s
                elif code[k + 1 - 4:k + 1] == 'new ' or re.search(r'\bnew\s+$', code[max(0, k - 10):k + 1]):
                    name = 'new ' + name
                    start = code.rfind('new', 0, k + 1)
                return name, recv, i, argi, start
            depth -= 1
        elif ch == ',' and depth == 0:
            argi += 1
        elif ch in ';{}' and depth == 0:
            return None
        i -= 1
    return None


def expr_context(code, start, end, is_kt):
    """What the expression code[start:end] (a full postfix expression) is used for.
    Returns ('assign', lhs_name, decl_type) | ('return',) | ('arg', call_ctx) | ('other',)."""
    i = skip_ws_back(code, start - 1)
    # Java cast(s) before
    cast = None
    while i >= 0 and code[i] == ')':
        j = match_back(code, i, '(', ')')
        inner = code[j + 1:i].strip()
        if re.fullmatch(r'[\w.]+(<[^()]*>)?', inner):
            cast = cast or inner
            i = skip_ws_back(code, j - 1)
        else:
            break
    # strip wrapping parens "((X) expr)" -> look further
    while i >= 0 and code[i] == '(':
        # could be wrapping paren or call paren
        cc = call_context(code, i + 1)
        k = skip_ws_back(code, i - 1)
        if k >= 0 and (code[k].isalnum() or code[k] in '_>'):
            break  # call paren
        i = skip_ws_back(code, i - 1)
        while i >= 0 and code[i] == ')':
            j = match_back(code, i, '(', ')')
            inner = code[j + 1:i].strip()
            if re.fullmatch(r'[\w.]+(<[^()]*>)?', inner):
                cast = cast or inner
                i = skip_ws_back(code, j - 1)
            else:
                break
    if i >= 0 and code[i] == '=' and (i == 0 or code[i - 1] not in '=!<>') and code[i + 1] != '=':
        lhs_end = i
        k = skip_ws_back(code, i - 1)
        lhs = code[max(0, k - 200):k + 1]
        m = re.search(r'(?:\b(?:val|var)\s+([A-Za-z_]\w*)\s*(?::\s*([\w.]+)\??)?|(?:(?<![\w.])([A-Z][\w.]*)(?:<[^<>]*(?:<[^<>]*>)?[^<>]*>)?\s+)?(?:this\.)?([A-Za-z_]\w*))\s*$', lhs)
        if m:
            if m.group(1):
                return ('assign', m.group(1), m.group(2), cast)
            qm = re.search(r'([\w.]+)\s*$', lhs)
            return ('assign', m.group(4), m.group(3), cast, qm.group(1) if qm else None)
        m = re.search(r'([\w.]+)\s*$', lhs)
        return ('assign', m.group(1) if m else '', None, cast)
    if i >= 0 and code[i - 5:i + 1] == 'return' if i >= 5 else False:
        return ('return', cast)
    if i >= 0 and code[i] in '(,':
        cc = call_context(code, i if code[i] == ',' else i + 1)
        if cc is None and code[i] == '(':
            cc = call_context(code, i + 1)
        return ('arg', cc, cast)
    # Kotlin: `?:`, `return` etc.
    return ('other', cast)


def after_expr(code, end):
    """Kotlin `as Type` / `as? Type` after an expression, and a method chained on it."""
    m = re.match(r'\s*(?:\)\s*)*as\??\s+([\w.]+)', code[end:end + 120])
    asm = m.group(1) if m else None
    m2 = re.match(r'\s*(?:!!)?\s*\??\.\s*(\w+)\s*\(', code[end:end + 80])
    return asm, (m2.group(1) if m2 else None)


def analyze_file(fi, out):
    code = fi.code
    fi.layout_refs = []
    fi.lookups = []
    fi.var_binds = []    # (pos, var, kind, value)  kind: layout|alias|dialog|lookup|param
    fi.classes = {}
    # classes
    def walk(b, outer):
        for c in b.children:
            if c.kind == 'class':
                key = (outer.key + '$' if outer else fi.pkg + '.') + c.name
                ci = ClassInfo(fi, c, key, outer)
                fi.classes[c.start] = ci
                walk(c, ci)
            else:
                walk(c, outer)
    walk(fi.root, None)
    fi.class_by_block = {ci.block: ci for ci in fi.classes.values()}

    # layout references
    for m in LAYOUT_REF.finditer(code):
        q = m.group(1)
        if q.startswith('android.'):
            continue
        name = m.group(2)
        pos = m.start()
        ref = {'layout': name, 'pos': pos, 'line': line_of(fi, pos)}
        cc = call_context(code, pos)
        ref['call'] = cc[0] if cc else None
        ref['recv'] = norm_expr(cc[1]) if cc else None
        stack = class_stack(fi, pos)
        ci = fi.class_by_block.get(stack[-1]) if stack else None
        ref['cls'] = ci
        methods = [b for b in enclosing(fi.root, pos) if b.kind == 'method']
        ref['method'] = methods[-1].name if methods else None
        kind = 'unknown'
        if cc:
            name_c, recv, popen, argi, cstart = cc
            recv = norm_expr(recv)
            cend = match_fwd(code, popen, '(', ')') + 1
            # full postfix expression (method chains after it not needed)
            if name_c in ('setContentView',) or name_c.endswith('.setContentView'):
                if recv in ('', 'this', 'super', 'activity', 'getActivity()', 'requireActivity()') or \
                        recv.endswith('DataBindingUtil') or recv == 'DataBindingUtil':
                    kind = 'content'
                else:
                    kind = 'var'
                    fi.var_binds.append((pos, recv.split('.')[-1], 'layout', name))
                    ref['var'] = recv
            elif re.fullmatch(r'[a-z]', name_c) and 'databinding' in recv or recv in ('e', 'f', 'g') and name_c in ('e', 'f', 'g', 'c', 'h', 'd'):
                kind = 'content' if argi == 1 and re.match(r'\s*(this|\w+Activity\.this)\b', code[popen + 1:]) else 'inflate'
            elif name_c in ('setDropDownViewResource', 'createFromResource') or \
                    (name_c in ('super', 'new ArrayAdapter', 'ArrayAdapter') or name_c.startswith('new ArrayAdapter')) and argi == 1:
                kind = 'arrayadapter'
                # textViewResourceId after it?
                rest = code[m.end():cend]
                tm = re.match(r'\s*,\s*(?:[\w.]*R\.id\.(\w+))', rest)
                ref['textview_id'] = tm.group(1) if tm else None
            elif name_c == 'setView' or name_c.endswith('setView'):
                kind = 'var'
                fi.var_binds.append((pos, recv.split('.')[-1] if recv else '', 'layout', name))
                ref['var'] = recv
            else:
                kind = 'inflate'
            if kind == 'inflate':
                # into `this`? (custom view)
                args = code[popen + 1:cend - 1]
                if re.search(r',\s*this\s*(,\s*true\s*)?\)?\s*$', args) or re.search(r',\s*this\s*,\s*true', args):
                    kind = 'content'
                    ref['self_inflate'] = True
                elif name_c in ('inflate', 'inflateInternal') and ref['method'] == 'onCreateView':
                    ref['fragment'] = True
                # what is the expression used for?
                es = postfix_start(code, popen) if not recv else cstart
                es = cstart
                ctx = expr_context(code, es, cend, fi.is_kt)
                asm, chained = after_expr(code, cend)
                ref['ctx'] = ctx[0]
                ref['cast'] = (ctx[3] if ctx[0] == 'assign' else ctx[2] if ctx[0] == 'arg' else ctx[-1]) or asm
                if ctx[0] == 'assign':
                    fi.var_binds.append((pos, ctx[1], 'layout', name))
                    ref['var'] = ctx[1]
                elif ctx[0] == 'arg' and ctx[1]:
                    outer = ctx[1]
                    oname = outer[0].replace('new ', '')
                    ref['outer_call'] = oname
                    orecv = norm_expr(outer[1])
                    if oname == 'setContentView':
                        if orecv in ('', 'this', 'super'):
                            kind = 'content'
                        else:
                            fi.var_binds.append((pos, orecv.split('.')[-1], 'layout', name))
                    elif oname in ('setView', 'setCustomView'):
                        fi.var_binds.append((pos, orecv.split('.')[-1] if orecv else '', 'layout', name))
                    elif oname and (oname[0].isupper() or outer[0].startswith('new ')):
                        ref['vh_class'] = oname
                    elif oname in ('bind', 'requireNotNull', 'checkNotNull', 'requireNonNull'):
                        # binding = DataBindingUtil.bind(inflater.inflate(R.layout.x, ..))
                        o_open = outer[2]
                        o_end = match_fwd(code, o_open, '(', ')') + 1
                        octx = expr_context(code, outer[4], o_end, fi.is_kt)
                        if octx[0] == 'assign':
                            fi.var_binds.append((pos, octx[1], 'layout', name))
                            ref['var'] = octx[1]
                elif ctx[0] == 'return':
                    ref['returned'] = True
                if ref.get('fragment') and ctx[0] in ('return',):
                    kind = 'content'
                elif ref.get('fragment'):
                    kind = 'content'
        if kind == 'content' and cc and not ref.get('var'):
            name_c, recv_c, popen_c, argi_c, cstart_c = cc
            cend_c = match_fwd(code, popen_c, '(', ')') + 1
            ctx2 = expr_context(code, cstart_c, cend_c, fi.is_kt)
            if ctx2[0] == 'assign':
                fi.var_binds.append((pos, ctx2[1], 'layout', name))
        if kind == 'unknown' and re.search(r'\breturn\s*$', code[max(0, pos - 30):pos]):
            ref['returned'] = True
        ref['kind'] = kind
        fi.layout_refs.append(ref)

    # generic var bindings: dialogs' setContentView(var), aliases `a = b`, `new VH(var)`
    for m in re.finditer(r'([\w.()]+?)\s*\.\s*setContentView\s*\(\s*([A-Za-z_]\w*(?:\.\w+)*(?:\(\))?)\s*\)', code):
        recv, arg = norm_expr(m.group(1)), m.group(2)
        if 'R.layout' in arg:
            continue
        if recv in ('', 'this', 'super'):
            fi.var_binds.append((m.start(), '', 'content_alias', arg))
        else:
            fi.var_binds.append((m.start(), recv.split('.')[-1], 'alias', arg))
    for m in re.finditer(r'(?<![\w.])setContentView\s*\(\s*([A-Za-z_]\w*(?:\.\w+)*(?:\(\))?)\s*\)', code):
        arg = m.group(1)
        if 'R.layout' in arg or arg.startswith('R.'):
            continue
        fi.var_binds.append((m.start(), '', 'content_alias', arg))
    for m in re.finditer(r'\.\s*setView\s*\(\s*([A-Za-z_]\w*)\s*\)', code):
        s = postfix_start(code, m.start())
        recv = norm_expr(code[s:m.start()])
        fi.var_binds.append((m.start(), recv.split('.')[0], 'alias', m.group(1)))
    # `VAR = builder.create()` / `VAR = x.show()` -> alias to builder
    for m in re.finditer(r'([A-Za-z_]\w*)\s*=\s*([A-Za-z_]\w*)(?:\.\w+\([^()]*\))*\.(?:create|show)\(\)', code):
        fi.var_binds.append((m.start(), m.group(1), 'alias', m.group(2)))
    # new VH(var)
    for m in re.finditer(r'(?:\bnew\s+)?\b([A-Za-z]\w*(?:Holder|VH)\w*)\s*\(\s*([a-z]\w*)\s*[,)]', code):
        fi.var_binds.append((m.start(), '#vh#' + m.group(1), 'vharg', m.group(2)))
    # plain aliases `X = Y;` of views: `convertView = view`, `rootView = inflate`
    for m in re.finditer(r'(?<![\w.])(?:(?:val|var|final)\s+)?(?:[A-Z]\w*\s+)?(?:this\.)?([a-zA-Z_]\w*)\s*(?::\s*\w+\??\s*)?=\s*(?:\([A-Z]\w*\)\s*)?((?:this\.)?[a-zA-Z_]\w*(?:\.itemView|\.getRoot\(\)|\.root)?)\s*(?:!!)?\s*[;\n]', code):
        if m.group(2) in ('null', 'true', 'false', 'this'):
            continue
        fi.var_binds.append((m.start(), m.group(1), 'alias', m.group(2).replace('this.', '')))

    # lookups
    for m in LOOKUP.finditer(code):
        pos = m.start()
        popen = m.end() - 1
        pclose = match_fwd(code, popen, '(', ')')
        arg = code[popen + 1:pclose]
        if m.group(1) == 'requireViewById' and ',' in arg:
            recv_arg, arg = arg.split(',', 1)
        im = ID_REF.search(arg)
        if not im or im.group(1).startswith('android.'):
            if arg.strip():
                out['nonconst'].append((fi.rel, line_of(fi, pos), arg.strip()[:60]))
            continue
        idname = im.group(2)
        # receiver
        k = skip_ws_back(code, pos - 1)
        recv = ''
        es = pos
        if k >= 0 and code[k] == '.':
            kk = k
            if kk > 0 and code[kk - 1] == '?':
                kk -= 1
            s = postfix_start(code, kk)
            recv = code[s:kk]
            es = s
        if m.group(1) == 'requireViewById' and 'recv_arg' in dir():
            pass
        ctx = expr_context(code, es, pclose + 1, fi.is_kt)
        asm, chained = after_expr(code, pclose + 1)
        if chained:
            # the lookup is the receiver of a further call: the assignment/cast before it belongs
            # to the whole chain
            ctx = ('chain', None)
            asm = None
        typ = m.group(3) or asm or (ctx[3] if ctx[0] == 'assign' else ctx[2] if ctx[0] == 'arg' else ctx[-1])
        _ms = [b for b in enclosing(fi.root, pos) if b.kind == 'method']
        lk = {'id': idname, 'pos': pos, 'line': line_of(fi, pos), 'recv': norm_expr(recv), 'type': typ, 'recv_start': es,
              'method': _ms[-1].name if _ms else None,
              'chained': chained, 'ctx': ctx[0]}
        if ctx[0] == 'assign':
            lk['var'] = ctx[1]
            lk['decl'] = ctx[2]
            if len(ctx) > 4 and ctx[4] and '.' in ctx[4].replace('this.', ''):
                lk['lhs'] = ctx[4].replace('this.', '')
            fi.var_binds.append((pos, ctx[1], 'lookup', len(fi.lookups)))
        elif ctx[0] == 'arg' and ctx[1]:
            lk['argof'] = ctx[1][0]
        fi.lookups.append(lk)
    fi.decls = declarations(code)
    for m in re.finditer(r'(?<![\w.])((?:[a-z]\w*\.)*(?:[A-Z]\w*\.)*[A-Z]\w*)(?:<[^<>;=(){}]*>)?\s+([a-zA-Z_]\w*\s*(?:=[^,;(){}]*)?(?:,\s*[a-zA-Z_]\w*\s*(?:=[^,;(){}]*)?)+)\s*;', code):
        for nm in re.finditer(r'(?:^|,)\s*([a-zA-Z_]\w*)', m.group(2)):
            fi.decls.append((m.start(2) + nm.start(1), nm.group(1), m.group(1)))


def main():
    out = {'nonconst': []}
    files = []
    for p in all_sources():
        rel = os.path.relpath(p, SRC)
        if rel.startswith('com/ralrenor/utec/databinding/') or 'DataBinderMapperImpl' in rel:
            continue
        t = open(p, encoding='utf-8', errors='replace').read()
        if not re.search(r'findViewById|requireViewById|\.layout\.|LayoutRes|LayoutIds|LayoutResourceIds|Layouts\.|'
                         r'\.(?:replace|add|[a-z])\(\s*(?:[\w.]*R\.id|' + HOLDER_ID + r')\.\w+\s*,', t):
            continue
        files.append(load(p))
    for fi in files:
        analyze_file(fi, out)
    return files, out


if __name__ == '__main__' and 'build' not in sys.argv:
    files, out = main()
    n = sum(len(f.lookups) for f in files)
    print('files', len(files), 'lookups', n, 'layout refs', sum(len(f.layout_refs) for f in files))
    c = collections.Counter(r['kind'] for f in files for r in f.layout_refs)
    print(c)
    for f in files:
        for r in f.layout_refs:
            if r['kind'] in ('unknown',) or (r['kind'] == 'inflate' and not r.get('var') and not r.get('vh_class') and not r.get('returned')):
                print('  ', f.rel, r['line'], r['layout'], r['kind'], r.get('call'), r.get('ctx'), r.get('outer_call'))


# ---------------------------------------------------------------- pass 2: resolution

def camel_to_layout(binding_cls, mapper_names):
    base = binding_cls[:-len('Binding')] if binding_cls.endswith('Binding') else binding_cls
    s = re.sub(r'(?<!^)(?=[A-Z])', '_', base).lower()
    if s in mapper_names:
        return s
    for n in mapper_names:
        if n.replace('_', '') == base.lower():
            return n
    return s


# Lookups whose view comes from code the analysis cannot follow (listeners that nothing constructs
# yet, views handed over through callbacks): (file, enclosing method) -> layouts; [] drops the
# lookup (its view is already in the item layout that the code adds to a container).
OVERRIDES = {
    ('com/ralrenor/utec/activities/PlansHomeActivity.java', 'resetAreaToggles'): ['item_house_area_layout'],
    ('com/ralrenor/utec/activities/PlansHomeActivity.java', 'clearAreaFields'): ['item_house_area_layout'],
    ('com/ralrenor/utec/activities/AllPlansIntroActivity.java', 'clearAreaToggles'): ['item_house_area_layout'],
    ('com/ralrenor/utec/activities/CustomizeTwoDAreaFilterClickListener.java', '*'): ['item_house_area_layout'],
    ('com/ralrenor/utec/activities/AllStyleToggleListener.java', '*'): ['item_toggle'],
    ('com/ralrenor/utec/activities/ActiveExpertToggleListener.java', '*'): ['toggle_item'],
    ('com/ralrenor/utec/activities/AllPlansIntroActivity.java', 'clearAreaInputs'): ['item_house_area_layout'],
    ('com/ralrenor/utec/activities/AllStyleActivity.java', 'getToogleButtonName'): ['item_toggle'],
    ('com/ralrenor/utec/activities/BudgetEstimateTableActivity.java', 'getEstimate'): ['row_budget_item'],
    ('com/ralrenor/utec/activities/landing_pages/HomeStudio.kt', 'showLocationMarker'): ['map_tool_tip'],
    ('com/payu/ui/view/fragments/AddCardFragment.kt', 'getInflatedView'): ['layout_emi_tenure', 'save_card_nudge_bottomsheet'],
    ('com/payu/ui/view/fragments/AddCardFragment.kt', 'setupSaveCardNudge'): ['save_card_nudge_bottomsheet'],
    ('com/payu/ui/view/fragments/SavedCardsFragment.kt', 'getInflatedView'): ['layout_delete_saved_option'],
    ('com/payu/ui/view/fragments/TileClickHandler.kt', '*'): ['bnpl_bottom_sheet_layout'],
    ('branotia/SdkFlowHelper.java', 'container'): ['activity_drabedor_sdk'],
    ('branotia/TwoFaUtils.java', 'container'): ['activity_drabedor_sdk'],
    ('com/ralrenor/utec/activities/ValueAddedRequestResponseListener.java', 'onResponse'): ['schedule_sum_visit_popup_window'],
}


class Resolver:
    def __init__(self, files, mapper_names):
        self.files = files
        self.mapper_names = mapper_names
        self.classes = {}
        self.by_simple = collections.defaultdict(list)
        for fi in files:
            for ci in fi.classes.values():
                self.classes[ci.key] = ci
                self.by_simple[ci.name].append(ci)
        self.memo = {}
        self.log = []
        # binding vars: x = FooBinding.inflate(...) / FooBinding.bind(...)
        for fi in files:
            for m in re.finditer(r'(?:val|var|\w+Binding)?\s*([a-zA-Z_]\w*)\s*=\s*(?:\(\w+\)\s*)?([A-Z]\w*Binding)\.(?:inflate|bind)\(', fi.code):
                fi.var_binds.append((m.start(), m.group(1), 'layout', camel_to_layout(m.group(2), mapper_names)))
        # superclass links
        for ci in list(self.classes.values()):
            sup = self.resolve_class_name(ci.fi, ci.superclass.split('<')[0]) if ci.superclass else None
            ci.super_ci = sup
            if sup:
                sup.subclasses.append(ci)
        self.vh_refs = collections.defaultdict(list)   # class key -> [(fi, pos, layout|None, var)]
        for fi in files:
            for r in fi.layout_refs:
                if r.get('vh_class'):
                    k = self.resolve_class_name(fi, r['vh_class'])
                    if k:
                        self.vh_refs[k.key].append((fi, r['pos'], r['layout'], None))
            for pos, var, kind, val in fi.var_binds:
                if kind == 'vharg':
                    k = self.resolve_class_name(fi, var[4:])
                    if k:
                        self.vh_refs[k.key].append((fi, pos, None, val))

    def resolve_class_name(self, fi, name):
        if not name:
            return None
        name = name.split('<')[0].strip()
        parts = name.split('.')
        simple = parts[-1]
        # own file
        for ci in fi.classes.values():
            if ci.name == simple and (len(parts) == 1 or ci.outer and ci.outer.name == parts[-2]):
                return ci
        cands = self.by_simple.get(simple, [])
        if not cands:
            # load the class's file: imported, or in the same package
            head = parts[0]
            fq = fi.imports.get(head)
            fq = (fq + ('.' + '.'.join(parts[1:]) if len(parts) > 1 else '')) if fq else fi.pkg + '.' + name
            fparts = fq.split('.')
            for i in range(len(fparts), 1, -1):
                for ext in ('.java', '.kt'):
                    p = os.path.join(SRC, *fparts[:i]) + ext
                    if os.path.exists(p):
                        self.ensure_loaded(p)
                        cands = self.by_simple.get(simple, [])
                        break
                if cands:
                    break
        if not cands:
            return None
        if len(cands) == 1:
            return cands[0]
        head = parts[0]
        fq = fi.imports.get(head)
        if fq:
            want = fq + ('.' + '.'.join(parts[1:]) if len(parts) > 1 else '')
            for ci in cands:
                if ci.key.replace('$', '.') == want:
                    return ci
        for ci in cands:
            if ci.key.replace('$', '.') == fi.pkg + '.' + name:
                return ci
        return None

    def ensure_loaded(self, p):
        if not hasattr(self, 'loaded'):
            self.loaded = {fi.path: fi for fi in self.files}
        if p in self.loaded:
            return self.loaded[p]
        fi = load(p)
        analyze_file(fi, {'nonconst': []})
        self.loaded[p] = fi
        for c in fi.classes.values():
            self.classes.setdefault(c.key, c)
            self.by_simple[c.name].append(c)
        for c in fi.classes.values():
            sup = self.resolve_class_name(fi, c.superclass.split('<')[0]) if c.superclass else None
            c.super_ci = sup
            if sup:
                sup.subclasses.append(c)
        return fi

    def files_mentioning(self, name):
        if not hasattr(self, 'texts'):
            self.texts = {}
            for p in all_sources():
                self.texts[p] = open(p, encoding='utf-8', errors='replace').read()
            if not hasattr(self, 'loaded'):
                self.loaded = {fi.path: fi for fi in self.files}
        res = []
        pat = re.compile(r'(?<![\w.])(?:new\s+)?' + re.escape(name) + r'\s*\(')
        for p, t in self.texts.items():
            if name in t and pat.search(t):
                res.append(self.ensure_loaded(p))
        return res

    # --- class content
    def content(self, ci, depth=0, allow_sub=True):
        key = ('content', ci.key, allow_sub)
        if key in self.memo:
            return self.memo[key]
        self.memo[key] = []
        res = []
        fi = ci.fi
        for r in fi.layout_refs:
            if r['cls'] is ci and (r['kind'] == 'content' or r.get('returned') and r['method'] and
                                   re.search(r'[Ll]ayout', r['method'])):
                res.append((r['layout'], ()))
        for pos, var, kind, val in fi.var_binds:
            if kind == 'content_alias' and self.cls_at(fi, pos) is ci:
                res += self.resolve_expr(fi, pos, val, depth + 1)
        if ci.is_vh() or self.vh_refs.get(ci.key):
            for (f2, pos, layout, var) in self.vh_refs.get(ci.key, []):
                if layout:
                    res.append((layout, ()))
                else:
                    res += self.resolve_var(f2, pos, var, depth + 1)
        if not res and ci.is_vh() and ci.super_ci is None:
            pass
        if not res and ci.super_ci and not ci.is_vh():
            res = self.content(ci.super_ci, depth + 1, allow_sub=False)
        if not res and allow_sub:
            # base class: union of subclasses
            for sub in ci.subclasses:
                res += self.content(sub, depth + 1)
        if not res and ci.super_ci and ci.is_vh():
            pass
        res = list(dict.fromkeys(res))
        self.memo[key] = res
        return res

    def cls_at(self, fi, pos):
        st = class_stack(fi, pos)
        return fi.class_by_block.get(st[-1]) if st else None

    def class_or_outer_content(self, ci, depth):
        c = ci
        while c:
            r = self.content(c, depth)
            if r:
                return r, c
            c = c.outer
        return [], None

    # --- expressions
    def resolve_expr(self, fi, pos, expr, depth):
        expr = norm_expr(expr)
        if depth > 8:
            return []
        ci = self.cls_at(fi, pos)
        if expr in ('', 'this', 'super'):
            return self.class_or_outer_content(ci, depth)[0] if ci else []
        m = re.fullmatch(r'(?:this\.)?(\w+)\.(?:getRoot\(\)|root)', expr)
        if m:
            return self.resolve_var(fi, pos, m.group(1), depth + 1)
        if expr in ('itemView', 'this.itemView'):
            r = self.resolve_var(fi, pos, 'itemView', depth + 1)
            if r:
                return r
        if expr in ('itemView', 'this.itemView', 'getItemView()', 'holder.itemView') and ci:
            if expr == 'holder.itemView':
                t = self.decl_type(fi, pos, 'holder')
                k = self.resolve_class_name(fi, t) if t else None
                if k:
                    return self.content(k, depth + 1)
            c = ci
            while c and not (c.is_vh() or self.vh_refs.get(c.key)):
                c = c.outer
            if c:
                return self.content(c, depth + 1)
            return self.class_or_outer_content(ci, depth)[0]
        m = re.fullmatch(r'(\w+)\.itemView', expr)
        if m:
            t = self.decl_type(fi, pos, m.group(1))
            k = self.resolve_class_name(fi, t) if t else None
            if k:
                return self.content(k, depth + 1)
            # any VH of this file
            res = []
            for c in fi.classes.values():
                if c.is_vh():
                    res += self.content(c, depth + 1)
            return res
        if re.fullmatch(r'(?:this\.)?\w+', expr):
            return self.resolve_var(fi, pos, expr.replace('this.', ''), depth + 1)
        m = re.fullmatch(r'(?:this\.)?(\w+)\.(\w+)', expr)
        if m:
            a, b = m.group(1), m.group(2)
            if b != 'getRoot()' and any(x[1] == b and x[2] in ('layout', 'alias', 'lookup') for x in fi.var_binds):
                r = self.resolve_var(fi, pos, b, depth + 1)
                if r:
                    return r
            t = self.decl_type(fi, pos, a)
            k = self.resolve_class_name(fi, t) if t else None
            if k:
                if b in ('getRoot()',):
                    return self.content(k, depth + 1)
                return self.resolve_var(k.fi, k.block.start + 1, b, depth + 1, cls=k)
            return []
        if expr in ('getActivity()', 'requireActivity()', 'getView()', 'requireView()', 'getDialog()',
                    'requireDialog()', 'getWindow()', 'getWindow().getDecorView()', 'window.decorView',
                    'getRootView()', 'getContext()', 'requireContext()'):
            return self.class_or_outer_content(ci, depth)[0] if ci else []
        return []

    def decl_type(self, fi, pos, name):
        cands = [(p, t) for p, n, t in fi.decls if n == name]
        if not cands:
            return None
        if len(set(t for p, t in cands)) == 1:
            return cands[0][1]
        here = enclosing_ext(fi.root, pos)
        best, best_depth = None, -1
        for p, t in cands:
            st = enclosing_ext(fi.root, p)
            if all(b in here for b in st):
                d = len(st)
                if d > best_depth or d == best_depth and p <= pos:
                    best, best_depth = t, d
        return best or cands[0][1]

    def method_stack(self, fi, pos):
        return [b for b in enclosing(fi.root, pos) if b.kind in ('method', 'lambda', 'anon', 'class', 'init')]

    def resolve_var(self, fi, pos, var, depth, cls=None):
        key = ('var', fi.rel, pos, var)
        if key in self.memo:
            return self.memo[key]
        self.memo[key] = []
        res = self._resolve_var(fi, pos, var, depth, cls)
        res = list(dict.fromkeys(res))
        self.memo[key] = res
        return res

    def bind_targets(self, fi, bind, depth):
        pos, var, kind, val = bind
        if kind == 'layout':
            return [(val, ())]
        if kind == 'lookup':
            return self.lookup_targets(fi, val, depth + 1)
        if kind == 'alias':
            return self.resolve_expr(fi, pos, val, depth + 1)
        return []

    def _resolve_var(self, fi, pos, var, depth, cls):
        if depth > 8:
            return []
        ci = cls or self.cls_at(fi, pos)
        binds = [b for b in fi.var_binds if b[1] == var and b[2] in ('layout', 'lookup', 'alias')]
        stack = enclosing(fi.root, pos) if cls is None else []
        # innermost method-like scope first
        for blk in reversed(stack):
            if blk.kind == 'class':
                break
            inner = [b for b in binds if blk.start < b[0] < min(pos, blk.end)]
            if inner:
                # binds in branches (if/else inflating one layout or another) all count: the
                # same lookups then read each of them
                res = []
                for b in inner:
                    res += self.bind_targets(fi, b, depth)
                return res
            params = [p for p in blk.params if p[0] == var]
            if not params and blk.kind == 'lambda' and fi.is_kt:
                params = [p for p in kotlin_lambda_params(fi.code, blk) if p[0] == var]
            if params:
                return self.param_targets(fi, blk, var, depth, ci)
        # class constructor params (Kotlin primary)
        if ci and any(p[0] == var for p in ci.ctor_params) and not [b for b in binds if ci.block.start < b[0] < ci.block.end]:
            return self.content(ci, depth + 1) or self.ctor_call_targets(ci, var, depth)
        # fields: binds anywhere in the class (and outer classes)
        c = ci
        while c:
            inclass = [b for b in binds if c.block.start < b[0] < c.block.end]
            if inclass:
                res = []
                for b in inclass:
                    res += self.bind_targets(fi, b, depth)
                return res
            c = c.outer
        # property of kotlin fragment / activity
        if var in ('view', 'rootView', 'dialog', 'activity', 'window', 'context', 'mView', 'mContext', 'mActivity'):
            return self.class_or_outer_content(ci, depth)[0] if ci else []
        # declared type is an app class with content (e.g. `activity.findViewById`)
        t = self.decl_type(fi, pos, var)
        k = self.resolve_class_name(fi, t) if t else None
        if k and k is not ci:
            return self.content(k, depth + 1)
        return []

    def param_targets(self, fi, blk, var, depth, ci):
        name = blk.name
        idx = [p[0] for p in blk.params].index(var) if var in [p[0] for p in blk.params] else -1
        if name in ('onViewCreated', 'onCreateView', 'onBindView', 'onBindDialogView') or \
                (ci and name == ci.name):
            r = self.content(ci, depth + 1) if ci else []
            if r or (ci and name != ci.name):
                return r
            if ci and name == ci.name:
                return self.ctor_call_targets(ci, var, depth, idx)
        if blk.kind in ('lambda', 'anon') or name in ('onClick', 'onItemClick', 'onItemSelected', 'onLongClick',
                                                      'onCheckedChanged', 'onFocusChange', 'onTouch'):
            return []
        if name == 'getView' or name == 'instantiateItem' or name == 'getDropDownView' or name == 'getChildView' \
                or name == 'getGroupView':
            return []
        # call sites in the same file
        res = []
        if name and idx >= 0:
            for m in re.finditer(r'(?<![\w])' + re.escape(name) + r'\s*\(', fi.code):
                if blk.hstart <= m.start() < blk.start:
                    continue  # the declaration
                popen = m.end() - 1
                pclose = match_fwd(fi.code, popen, '(', ')')
                args = split_args(fi.code[popen + 1:pclose])
                if idx < len(args):
                    res += self.resolve_expr(fi, m.start(), args[idx], depth + 1)
            if not res and depth < 6:
                subs = set()
                if ci:
                    todo = [ci]
                    while todo:
                        c = todo.pop()
                        for sc in c.subclasses:
                            if sc.fi.path not in subs:
                                subs.add(sc.fi.path)
                                todo.append(sc)
                for f2 in self.files_mentioning(name):
                    if f2 is fi:
                        continue
                    for m in re.finditer(r'(?<![\w])' + re.escape(name) + r'\s*\(', f2.code):
                        k = skip_ws_back(f2.code, m.start() - 1)
                        if k >= 0 and f2.code[k] == '.':
                            rs = postfix_start(f2.code, k)
                            recv = norm_expr(f2.code[rs:k])
                            ok = ci is not None and (recv == ci.name or self.resolve_class_name(
                                f2, self.decl_type(f2, m.start(), recv.split('.')[-1]) or '') is ci)
                        else:
                            ok = f2.path in subs
                        if not ok:
                            continue
                        popen = m.end() - 1
                        pclose = match_fwd(f2.code, popen, '(', ')')
                        args = split_args(f2.code[popen + 1:pclose])
                        # static helpers may take the activity first: match by count when possible
                        if len(args) == len(blk.params) and idx < len(args):
                            res += self.resolve_expr(f2, m.start(), args[idx], depth + 1)
        return res

    def ctor_call_targets(self, ci, var, depth, idx=None):
        if idx is None:
            names = [p[0] for p in ci.ctor_params]
            idx = names.index(var) if var in names else 0
        res = []
        for fi in self.files_mentioning(ci.name):
            for m in re.finditer(r'(?<![\w.])(?:new\s+)?' + re.escape(ci.name) + r'\s*\(', fi.code):
                if self.resolve_class_name(fi, ci.name) is not ci:
                    break
                popen = m.end() - 1
                pclose = match_fwd(fi.code, popen, '(', ')')
                args = split_args(fi.code[popen + 1:pclose])
                if idx < len(args):
                    res += self.resolve_expr(fi, m.start(), args[idx], depth + 1)
        return res

    def lookup_targets(self, fi, li, depth):
        key = ('lk', fi.rel, li)
        if key in self.memo:
            return self.memo[key]
        self.memo[key] = []
        lk = fi.lookups[li]
        ov = OVERRIDES.get((fi.rel, lk['method'])) or OVERRIDES.get((fi.rel, '*'))
        if ov is not None:
            lk['how'] = 'override'
            res = [(l, (lk['id'],)) for l in ov]
            self.memo[key] = res
            return res
        recv = self.recv_targets(fi, lk, depth)
        res = [(layout, path + (lk['id'],)) for layout, path in recv]
        self.memo[key] = res
        return res

    def recv_targets(self, fi, lk, depth):
        key = ('recv', fi.rel, lk['pos'])
        if key in self.memo:
            return self.memo[key]
        self.memo[key] = []
        r = lk['recv']
        pos = lk['pos']
        res = []
        if 'findViewById' in r or 'requireViewById' in r:
            inner = [i for i, l2 in enumerate(fi.lookups) if lk['recv_start'] <= l2['pos'] < pos]
            if inner:
                res = self.lookup_targets(fi, inner[-1], depth + 1)
        elif LAYOUT_REF.search(r):
            res = [(LAYOUT_REF.search(r).group(2), ())]
        else:
            res = self.resolve_expr(fi, pos, r, depth + 1)
        how = 'expr'
        if not res:
            ci = self.cls_at(fi, pos)
            if ci:
                res, c = self.class_or_outer_content(ci, depth)
                how = 'fallback-class'
        if not res:
            # all layouts of the file
            how = 'fallback-file'
            res = [(r2['layout'], ()) for r2 in fi.layout_refs if r2['kind'] != 'arrayadapter']
        lk['how'] = how
        res = list(dict.fromkeys(res))
        self.memo[key] = res
        return res


def split_args(s):
    args, depth, cur = [], 0, ''
    for ch in s:
        if ch in '([{<':
            depth += 1
        elif ch in ')]}>':
            depth -= 1
        if ch == ',' and depth == 0:
            args.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        args.append(cur.strip())
    return args


FRAMEWORK = {}
for _l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'framework_classes.txt')):
    _l = _l.strip()
    if _l:
        FRAMEWORK.setdefault(_l.rsplit('.', 1)[1], _l)

CHAIN_TYPES = {
    'setText': 'TextView', 'getText': 'TextView', 'setTextColor': 'TextView', 'setTypeface': 'TextView',
    'setHint': 'TextView', 'setTextSize': 'TextView', 'setMovementMethod': 'TextView',
    'setImageResource': 'ImageView', 'setImageDrawable': 'ImageView', 'setImageBitmap': 'ImageView',
    'setImageURI': 'ImageView', 'setLayoutManager': 'androidx.recyclerview.widget.RecyclerView',
    'addItemDecoration': 'androidx.recyclerview.widget.RecyclerView', 'addView': 'LinearLayout',
    'removeAllViews': 'LinearLayout', 'setChecked': 'CheckBox', 'isChecked': 'CheckBox',
}


def fq_type(fi, t, resolver):
    if not t:
        return None
    t = t.split('<')[0].strip().rstrip('?').rstrip('!')
    if t in ('T', 'V', 'Any', 'Object'):
        return None
    if '.' in t and t[0].islower():
        return t
    parts = t.split('.')
    head = parts[0]
    if head in fi.imports:
        return fi.imports[head] + ('.' + '.'.join(parts[1:]) if len(parts) > 1 else '')
    if len(parts) == 1 and t in FRAMEWORK and not fi.is_kt:
        # Java needs an import for android.widget types; same-package class wins otherwise
        ci = resolver.resolve_class_name(fi, t)
        if ci:
            return ci.key.replace('$', '.')
        return FRAMEWORK[t]
    ci = resolver.resolve_class_name(fi, t)
    if ci:
        return ci.key.replace('$', '.')
    if t in FRAMEWORK:
        return FRAMEWORK[t]
    if len(parts) == 1:
        return fi.pkg + '.' + t
    return t


def lookup_type(fi, lk, resolver):
    t = lk['type']
    if not t and lk.get('decl'):
        t = lk['decl']
    if not t and lk.get('lhs'):
        q, f = lk['lhs'].rsplit('.', 1)
        qt = resolver.decl_type(fi, lk['pos'], q.split('.')[-1])
        k = resolver.resolve_class_name(fi, qt) if qt else None
        if k:
            t2 = resolver.decl_type(k.fi, k.block.start + 1, f)
            if t2:
                return fq_type(k.fi, t2, resolver) or 'android.view.View'
    if not t and lk.get('var'):
        t = resolver.decl_type(fi, lk['pos'], lk['var'])
    if not t and lk.get('chained') in CHAIN_TYPES:
        t = CHAIN_TYPES[lk['chained']]
    f = fq_type(fi, t, resolver) if t else None
    if (not f or f == 'android.view.View') and lk.get('var'):
        # `View v = findViewById(..); x = (TextView) v;` / `v as TextView`
        v = re.escape(lk['var'])
        seg = fi.code[lk['pos']:lk['pos'] + 3000]
        cm = re.search(r'\(\s*([\w.]+)\s*\)\s*' + v + r'\b', seg) or re.search(r'\b' + v + r'\s+as\??\s+([\w.]+)', seg)
        if cm and cm.group(1)[0].isupper() or cm and '.' in cm.group(1):
            f2 = fq_type(fi, cm.group(1), resolver)
            if f2:
                f = f2
    return f or 'android.view.View'


def mapper_layouts():
    names = {}
    txt = ''
    import glob
    for f in glob.glob(os.path.join(SRC, 'com/ralrenor/utec/DataBinderMapperImpl*.java')):
        txt += blank(open(f).read(), keep_strings=True)
    for m in re.finditer(r'"layout/(\w+)_0"\.equals\(\s*\w+\s*\)\s*\)\s*\{?\s*return\s+new\s+(\w+)\(', txt):
        names[m.group(1)] = m.group(2)
    for m in re.finditer(r'"layout/(\w+)_0"', txt):
        names.setdefault(m.group(1), None)
    return names


def build():
    files, out = main()
    mnames = mapper_layouts()
    res = Resolver(files, set(mnames))
    model = collections.defaultdict(lambda: {'root': collections.Counter(), 'views': {}})
    stats = collections.Counter()
    unresolved = []
    fallbacks = []

    def node(layout, path):
        views = model[layout]['views']
        n = None
        for i, vid in enumerate(path):
            if vid not in views:
                views[vid] = {'types': collections.Counter(), 'children': {}, 'src': set()}
            n = views[vid]
            views = n['children']
        return n

    for fi in files:
        for li, lk in enumerate(fi.lookups):
            targets = res.lookup_targets(fi, li, 0)
            stats[lk.get('how', '?')] += 1
            if not targets:
                unresolved.append((fi.rel, lk['line'], lk['recv'], lk['id']))
                continue
            if lk.get('how', '').startswith('fallback'):
                fallbacks.append((fi.rel, lk['line'], lk['recv'], lk['id'], lk['how'], sorted(set(t[0] for t in targets))))
            t = lookup_type(fi, lk, res)
            for layout, path in targets:
                n = node(layout, path)
                n['types'][t] += 1
                n['src'].add('%s:%d' % (fi.rel, lk['line']))
        for r in fi.layout_refs:
            model[r['layout']]
            if r['kind'] == 'arrayadapter':
                if r.get('textview_id'):
                    n = node(r['layout'], (r['textview_id'],))
                    n['types']['android.widget.TextView'] += 1
                elif not (r.get('call') == 'super' and r['cls'] and
                          any(c.kind == 'method' and c.name == 'getView' for c in r['cls'].block.children)):
                    model[r['layout']]['root']['android.widget.TextView'] += 5
            if r.get('cast'):
                ft = fq_type(fi, r['cast'], res)
                if ft and not ft.endswith('Binding'):
                    model[r['layout']]['root'][ft] += 1
        # views whose parent the code relies on: BottomSheetBehavior.from(v) (a CoordinatorLayout
        # child with the bottom-sheet behavior), (X.LayoutParams) v.getLayoutParams()
        reqs = []
        for m in re.finditer(r'BottomSheetBehavior\s*\.\s*from\s*\(', fi.code):
            close = match_fwd(fi.code, m.end() - 1, '(', ')')
            reqs.append((m.end(), fi.code[m.end():close], 'androidx.coordinatorlayout.widget.CoordinatorLayout', True))
        for m in re.finditer(r'\(\s*(\w+)\s*\.\s*LayoutParams\s*\)\s*([\w.()]+?)\s*\.\s*getLayoutParams\(\)', fi.code):
            reqs.append((m.start(2), m.group(2), m.group(1), False))
        for m in re.finditer(r'([\w.]+?)\s*\??\.\s*layoutParams\s+as\s+(\w+)\s*\.\s*LayoutParams', fi.code):
            reqs.append((m.start(1), m.group(1), m.group(2), False))
        for pos, expr, ptype, behavior in reqs:
            if ptype in ('ViewGroup',):
                continue
            ptype = fq_type(fi, ptype, res) if '.' not in ptype else ptype
            expr = norm_expr(expr)
            lks = []
            if 'findViewById' in expr:
                lks = [i for i, l in enumerate(fi.lookups) if pos <= l['pos'] < pos + len(expr) + 20]
            else:
                var = expr.split('.')[-1]
                seen_v = set()
                lks = []
                while var and var not in seen_v and not lks:
                    seen_v.add(var)
                    lks = [i for i, l in enumerate(fi.lookups) if l.get('var') == var]
                    al = [b for b in fi.var_binds if b[1] == var and b[2] == 'alias' and b[0] < pos]
                    var = al[-1][3].split('.')[-1] if al and not lks else None
                if expr == 'it':
                    lks = []
            for i in lks:
                for layout, path in res.lookup_targets(fi, i, 0):
                    n = node(layout, path)
                    n['parent_req'] = ptype
                    if behavior:
                        n['behavior'] = True
        radio_buttons(fi, res, node)
        # fragment containers
        for m in re.finditer(r'\.\s*(replace|add|[a-z])\s*\(\s*(?:[\w.]*R\s*\.\s*id|' + HOLDER_ID + r')\s*\.\s*(\w+)\s*,', fi.code):
            ci = res.cls_at(fi, m.start())
            targets = res.class_or_outer_content(ci, 0)[0] if ci else []
            if (fi.rel, 'container') in OVERRIDES:
                targets = [(l, ()) for l in OVERRIDES[(fi.rel, 'container')]]
            if not targets:
                unresolved.append((fi.rel, line_of(fi, m.start()), 'container', m.group(2)))
            for layout, path in targets:
                n = node(layout, path + (m.group(2),))
                n['types']['android.widget.FrameLayout'] += 1
                n['src'].add('%s:%d' % (fi.rel, line_of(fi, m.start())))
    return files, res, model, stats, unresolved, fallbacks, mnames, out


RADIO_CMP = re.compile(r'(?:==\s*|\bcase\s+)(?:[\w.]*R\s*\.\s*id\s*\.\s*)(\w+)|(?:[\w.]*R\s*\.\s*id\s*\.\s*)(\w+)\s*(?:==|->)')


def radio_buttons(fi, res, node):
    """RadioButtons that a RadioGroup's OnCheckedChangeListener tells apart by id (checkedId ==
    R.id.x, case R.id.x, R.id.x ->) stand inside that group, or the listener never hears of them."""
    groups = {}
    for li, lk in enumerate(fi.lookups):
        t = lookup_type(fi, lk, res)
        if t and t.endswith('RadioGroup'):
            groups[li] = lk
    if not groups:
        return
    code = fi.code

    def ids_in(a, b):
        return [m.group(1) or m.group(2) for m in RADIO_CMP.finditer(code, a, b)]
    method_ids = []
    for m in re.finditer(r'\bonCheckedChanged\s*\(([^)]*RadioGroup[^)]*)\)[^{;]*\{', code):
        close = match_fwd(code, m.end() - 1, '{', '}')
        method_ids += ids_in(m.end(), close)
    for m in re.finditer(r'([\w.]+?)\s*\??\.\s*setOnCheckedChangeListener\s*([({])', code):
        open_ch = m.group(2)
        close = match_fwd(code, m.end() - 1, open_ch, ')' if open_ch == '(' else '}')
        ids = ids_in(m.end(), close)
        if not ids and re.match(r'\s*(this|[\w.]+)\s*\)', code[m.end():]):
            ids = method_ids
        if not ids:
            continue
        var = norm_expr(m.group(1)).split('.')[-1]
        lis = [li for li, lk in groups.items() if lk.get('var') == var or
               (lk.get('lhs') or '').split('.')[-1] == var or lk['id'] == var]
        if not lis and len(groups) == 1:
            lis = list(groups)
        for li in lis:
            for layout, path in res.lookup_targets(fi, li, 0):
                for vid in dict.fromkeys(ids):
                    n = node(layout, path + (vid,))
                    n['types']['android.widget.RadioButton'] += 1
                    n['src'].add('%s:%d' % (fi.rel, line_of(fi, m.start())))
    # A single group whose checked button the code reads (getCheckedRadioButtonId) holds the
    # RadioButtons that the same file looks up.
    m = re.search(r'\bgetCheckedRadioButtonId\b', code)
    if m and len(groups) == 1:
        li = next(iter(groups))
        for lk in fi.lookups:
            t = lookup_type(fi, lk, res)
            if t and t.endswith('RadioButton') and lk['id'] != groups[li]['id']:
                for layout, path in res.lookup_targets(fi, li, 0):
                    n = node(layout, path + (lk['id'],))
                    n['types']['android.widget.RadioButton'] += 1
                    n['src'].add('%s:%d' % (fi.rel, line_of(fi, m.start())))


def dump_model(model, path):
    def conv(views):
        return [{'id': k, 'types': dict(v['types']), 'src': sorted(v['src']), 'children': conv(v['children']),
                 'parent_req': v.get('parent_req'), 'behavior': v.get('behavior', False)}
                for k, v in views.items()]
    data = {k: {'root': dict(v['root']), 'views': conv(v['views'])} for k, v in sorted(model.items())}
    json.dump(data, open(path, 'w'), indent=1)


if __name__ == '__main__' and 'build' in sys.argv:
    files, res, model, stats, unresolved, fallbacks, mnames, out = build()
    print(stats)
    print('unresolved', len(unresolved))
    for u in unresolved:
        print('  U', *u)
    print('fallbacks', len(fallbacks))
    for u in fallbacks:
        print('  F', *u)
    print('nonconst', len(out['nonconst']))
    for u in out['nonconst']:
        print('  N', *u)
    dump_model(model, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'model.json'))
    print('layouts', len(model))
